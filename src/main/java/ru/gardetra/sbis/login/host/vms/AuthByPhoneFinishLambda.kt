/*
 * Calls authByPhoneFinish for the phone and, only if it returns normally, emits Enter through the
 * procedure's events flow.
 */
package ru.gardetra.sbis.login.host.vms

internal class AuthByPhoneFinishLambda(
    private val procedure: AuthProcedureV2,
    private val phone: String,
) {
    suspend operator fun invoke() {
        procedure.authRepository.authByPhoneFinish(phone)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
