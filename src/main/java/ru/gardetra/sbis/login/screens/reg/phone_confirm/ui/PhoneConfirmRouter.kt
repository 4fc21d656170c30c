package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams

/** Роутер для [PhoneConfirmController]: переходы выполняет роутер хоста авторизации. */
internal class PhoneConfirmRouter @Inject constructor(
    private val hostRouter: HostRouter
) {

    /** Вернуться назад. */
    fun navigateBack() = hostRouter.navigateBack()

    /** Показать диалоговое окошко ошибки. */
    fun showErrorDialog(message: String?) = hostRouter.showConfirmationDialog(AuthDialogParams(message = message))
}
