/*
 * Passes the phone to loginWithPhoneValidation and emits Enter only if that call returns without
 * throwing.
 */
package ru.gardetra.sbis.login.host.vms

internal class LoginWithPhoneValidationCall(
    private val procedure: AuthProcedureV2,
    private val phone: String,
) {
    suspend operator fun invoke() {
        procedure.authRepository.loginWithPhoneValidation(phone)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
