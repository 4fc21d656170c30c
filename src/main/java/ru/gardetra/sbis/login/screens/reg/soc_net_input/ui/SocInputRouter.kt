package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams

/** Роутер для [SocInputController]: переходы выполняет роутер хоста авторизации. */
internal class SocInputRouter @Inject constructor(
    private val hostRouter: HostRouter
) {

    /** Вернуться назад. */
    fun navigateBack() = hostRouter.navigateBack()

    /** Показать диалоговое окошко ошибки. */
    fun showErrorDialog(message: String?) = hostRouter.showConfirmationDialog(AuthDialogParams(message = message))

    /** Показать панель согласия с условиями. */
    fun showAgreementPanel() = hostRouter.showAgreementPanel()
}
