/*
 * Passes the login to loginWithValidation and emits Enter only after that call returns normally.
 */
package ru.gardetra.sbis.login.host.vms

internal class LoginWithValidationCall(
    private val procedure: AuthProcedureV2,
    private val login: String,
) {
    suspend operator fun invoke() {
        procedure.authRepository.loginWithValidation(login)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
