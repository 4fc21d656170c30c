/*
 * Builds RegistrationProcedure view models for the host fragment, giving each the injected
 * repository, config and dispatchers plus a SavedStateHandle that the base factory seeds from the
 * fragment's arguments. A request for any other ViewModel class fails with an
 * IllegalArgumentException.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.HostFragment

internal class RegProcedureFactory @Inject constructor(
    private val repository: RegistrationRepository,
    private val dispatchers: DispatcherProvider,
    private val config: AuthConfig,
    fragment: HostFragment,
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T =
        when (modelClass) {
            // The match is on the exact class, so a subclass or any other type falls to the else
            // branch and throws.
            RegistrationProcedure::class.java -> {
                @Suppress("UNCHECKED_CAST")
                RegistrationProcedure(repository, config, dispatchers, handle) as T
            }
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
}
