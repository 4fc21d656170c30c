/*
 * Builds AuthPinRepo for a ViewModelProvider, passing along the injected procedures.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

internal class AuthPinRepoFactory @Inject constructor(
    private val authProcedure: AuthProcedureV2,
    private val regProcedure: RegistrationProcedure,
    private val inviteProcedure: InviteProcedure
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so a subclass or a supertype such as ViewModel itself is
        // rejected, and the unchecked cast below only ever returns an AuthPinRepo.
        if (modelClass != AuthPinRepo::class.java) {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
        return AuthPinRepo(authProcedure, regProcedure, inviteProcedure) as T
    }
}
