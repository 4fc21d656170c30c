/*
 * Records the phone in phoneFillingValue, requests a validation code for it, then emits
 * ShowTwoFactorPhoneFillingPanel.
 */
package ru.gardetra.sbis.login.host.vms

import kotlinx.coroutines.withContext

internal class SendPhoneValidationCodeCall(
    private val procedure: AuthProcedureV2,
    private val phone: String
) {
    suspend operator fun invoke() {
        // Set on the UI dispatcher before sending, so the value stays set even if sending throws.
        withContext(procedure.dispatchers.ui) {
            procedure.phoneFillingValue.value = phone
        }
        procedure.authRepository.sendPhoneValidationCode(phone)
        procedure.eventsFlow.emit(EntryEvent.ShowTwoFactorPhoneFillingPanel)
    }
}
