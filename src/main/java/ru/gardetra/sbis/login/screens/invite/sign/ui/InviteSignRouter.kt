package ru.gardetra.sbis.login.screens.invite.sign.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для экрана подтверждения приглашения.
 *
 * @constructor Параметры конструктора:
 * @param hostRouter Роутер хоста для показа диалогов.
 */
class InviteSignRouter @Inject internal constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /**
     * Показывает диалог с сообщением об ошибке.
     */
    fun showErrorDialog(message: String?) {
        // The error is shown as the host's confirmation dialog. A null message is passed through
        // unchanged.
        hostRouter.showConfirmationDialog(AuthDialogParams(message = message))
    }

}
