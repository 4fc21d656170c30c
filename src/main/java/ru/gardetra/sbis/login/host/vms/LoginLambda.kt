/*
 * Passes the login and password to the repository and emits Enter only after that call returns
 * without throwing.
 */
package ru.gardetra.sbis.login.host.vms

internal class LoginLambda(
    private val procedure: AuthProcedureV2,
    private val login: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        procedure.authRepository.login(login, password)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
