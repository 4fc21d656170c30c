/*
 * Calls loginWithConfirmation with no arguments and emits Enter once it returns.
 */
package ru.gardetra.sbis.login.host.vms

internal class LoginWithConfirmationCall(
    private val procedure: AuthProcedureV2,
) {
    suspend operator fun invoke() {
        procedure.authRepository.loginWithConfirmation()
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
