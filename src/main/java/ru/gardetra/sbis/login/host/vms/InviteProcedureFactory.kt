/*
 * Builds InviteProcedure view models for a ViewModelProvider, wiring in
 * AuthPlugin.invitationHandle, the injected InviteRegRepository and the link opener controller
 * that AuthDependency returns at creation time.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository
import javax.inject.Inject

/**
 * Фабрика для [InviteProcedure].
 */
class InviteProcedureFactory @Inject internal constructor(
    private val dependency: AuthDependency,
    private val repository: InviteRegRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class, so a subclass or any other type throws
        // IllegalArgumentException, and the unchecked cast to T only ever sees an InviteProcedure.
        return when (modelClass) {
            InviteProcedure::class.java -> InviteProcedure(
                AuthPlugin.invitationHandle,
                repository,
                dependency.getLinkOpenerCtrl(),
            )
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
    }
}
