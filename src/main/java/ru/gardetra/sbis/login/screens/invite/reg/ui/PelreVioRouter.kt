package ru.gardetra.sbis.login.screens.invite.reg.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams

/**
 * Роутер для экрана регистрации по приглашению.
 */
class PelreVioRouter @Inject constructor(
    private val hostRouter: HostRouter
) {

    /**
     * Делегирует задачу возврата на предыдущий экран через [HostRouter].
     */
    fun navigateBack() = hostRouter.navigateBack()

    /**
     * Показывает панель соглашения.
     */
    fun showAgreementPanel() = hostRouter.showAgreementPanel()

    /**
     * Показ диалогового окна с ошибкой.
     */
    fun showErrorDialog(message: String?) {
        // The message may be null and is passed to the dialog parameters unchanged.
        val params = AuthDialogParams(message = message)
        hostRouter.showConfirmationDialog(params)
    }
}
