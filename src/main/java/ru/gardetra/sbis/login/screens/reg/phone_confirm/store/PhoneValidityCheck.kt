/*
 * Checks the phone from a continue-click intent against the executor's validation repository.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

/**
 * Выполняет проверку [PhoneConfirmStore.Intent.OnContinueClicked.phone] на корректность.
 */
internal class PhoneValidityCheck(
    private val executor: Executor,
    private val intent: PhoneConfirmStore.Intent
) {

    /**
     * The intent must be OnContinueClicked, or the cast throws ClassCastException.
     */
    fun check(): Boolean =
        executor.validationRepository.isPhone(
            (intent as PhoneConfirmStore.Intent.OnContinueClicked).phone
        )
}
