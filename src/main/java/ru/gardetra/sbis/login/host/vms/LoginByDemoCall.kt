/*
 * Demo login via the repository; Enter is emitted only if that call returns without throwing.
 */
package ru.gardetra.sbis.login.host.vms

internal class LoginByDemoCall(
    private val procedure: AuthProcedureV2,
    private val login: String,
) {
    suspend operator fun invoke() {
        procedure.authRepository.loginByDemo(login)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
