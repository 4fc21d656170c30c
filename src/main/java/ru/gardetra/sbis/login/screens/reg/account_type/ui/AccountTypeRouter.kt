package ru.gardetra.sbis.login.screens.reg.account_type.ui

import app.login.registration.ProgressContainerCloser
import app.login.registration.ProgressDialogShower
import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/** Роутер для [AccountTypeFragment]. */
internal class AccountTypeRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /** Скрыть диалоговое окно с прогрессом. */
    fun hideProgressDialog() = execute(ProgressContainerCloser)

    /** Вернуться назад. */
    fun navigateBack() = hostRouter.navigateBack()

    /** Показать диалоговое окошко ошибки. */
    fun showErrorDialog(message: String?) = hostRouter.showConfirmationDialog(AuthDialogParams(message = message))

    /** Показать диалоговое окно с прогрессом. */
    fun showProgressDialog() = execute(ProgressDialogShower)

}
