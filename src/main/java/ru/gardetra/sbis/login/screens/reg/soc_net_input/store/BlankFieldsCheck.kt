/*
 * Validates the name and phone-or-email from a continue intent before confirmation can begin. A
 * blank field dispatches its own message and stops. Otherwise the contact is checked as an email
 * and as a phone on the IO dispatcher in a launched coroutine. The result either reports a format
 * error or stores the credentials and asks the view to show the agreement panel.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import kotlinx.coroutines.withContext

/**
 * Проверка заполненности полей перед началом процесса подтверждения.
 */
internal suspend fun blankFieldsCheck(
    intent: SocInputStore.Intent.OnContinueClicked,
    executor: Executor
) {
    // The name is checked first, so when both fields are blank only the name error is dispatched.
    if (intent.fio.isBlank()) {
        executor.dispatch(Msg.RegFioEmpty)
        return
    }
    if (intent.phoneOrEmail.isBlank()) {
        executor.dispatch(Msg.RegPhoneOrEmailEmpty)
        return
    }
    // Launched rather than awaited, so this function returns before the format result is known.
    executor.launchInScope {
        val isEmail = withContext(executor.dispatcherProvider.io) {
            executor.validator.validateEmail(intent.phoneOrEmail)
        }
        val isPhone = withContext(executor.dispatcherProvider.io) {
            executor.validator.validatePhone(intent.phoneOrEmail)
        }
        if (!isEmail && !isPhone) {
            executor.dispatch(Msg.RegPhoneOrEmailError)
        } else {
            // If the value passes both checks, isPhone is true and it is handled as a phone.
            executor.dispatch(Msg.UpdateCreds(intent.fio, intent.phoneOrEmail, isPhone))
            executor.publish(SocInputStore.Label.ShowAgreementPanel)
        }
    }
}
