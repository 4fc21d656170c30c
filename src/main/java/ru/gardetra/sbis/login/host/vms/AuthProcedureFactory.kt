/*
 * Creates AuthProcedureV2 for the host fragment with a SavedStateHandle whose defaults come from
 * the fragment's arguments, so the procedure's state can be restored after the process is
 * recreated.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.HostFragment

class AuthProcedureFactory @Inject constructor(
    hostFragment: HostFragment,
    private val repository: AuthenticationRepository,
    private val dispatchers: DispatcherProvider
) : AbstractSavedStateViewModelFactory(hostFragment, hostFragment.arguments) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Only AuthProcedureV2 is accepted; any other class, even a subclass, throws before the
        // unchecked cast.
        if (modelClass != AuthProcedureV2::class.java) {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
        return AuthProcedureV2(
            repository,
            dispatchers,
            handle
        ) as T
    }
}
