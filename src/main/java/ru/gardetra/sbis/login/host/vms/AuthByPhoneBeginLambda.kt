/*
 * Calls authByPhoneBegin for the phone and, only if it returns normally, emits
 * ShowAuthByPhonePanel through the procedure's events flow.
 */
package ru.gardetra.sbis.login.host.vms

internal class AuthByPhoneBeginLambda(
    private val procedure: AuthProcedureV2,
    private val phone: String,
) {
    suspend operator fun invoke() {
        procedure.authRepository.authByPhoneBegin(phone)
        procedure.eventsFlow.emit(EntryEvent.ShowAuthByPhonePanel)
    }
}
