package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import kotlinx.coroutines.withContext

/**
 * Обрабатывает намерение продолжить регистрацию.
 * Проверяет введённый телефон на пустоту и корректность. В случае успеха делегирует обработку
 * PhoneConfirmCase, иначе сообщает о неуспешной проверке.
 */
internal class ContinueClickHandler(
    private val executor: Executor,
    private val intent: PhoneConfirmStore.Intent
) {

    suspend operator fun invoke() {
        // A blank phone is reported as empty and never reaches the validation repository.
        if ((intent as PhoneConfirmStore.Intent.OnContinueClicked).phone.isBlank()) {
            executor.dispatch(Msg.PhoneIsEmpty)
            return
        }

        // The repository check runs on the io dispatcher; the result is then used in the caller's
        // context.
        val isPhoneValid = withContext(executor.dispatchers.io) {
            PhoneValidityCheck(executor, intent).check()
        }

        if (isPhoneValid) {
            executor.phoneCase.process(
                intent.phone,
                executor.regProcedure,
                executor.authProcedure
            )
        } else {
            executor.dispatch(Msg.PhoneError)
        }
    }
}
