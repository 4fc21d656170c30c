package ru.gardetra.sbis.login.screens.reg.account_type.ui

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/** Роутер для [AccountTypeFragment]. */
internal class AccountTypeRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /** Скрыть диалоговое окно с прогрессом. */
    fun hideProgressDialog() = execute {
        (childFragmentManager.findFragmentByTag(PROGRESS_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /** Вернуться назад. */
    fun navigateBack() = hostRouter.navigateBack()

    /** Показать диалоговое окошко ошибки. */
    fun showErrorDialog(message: String?) = hostRouter.showConfirmationDialog(AuthDialogParams(message = message))

    /** Показать диалоговое окно с прогрессом. */
    fun showProgressDialog() = execute {
        // The dialog is added to the child fragment manager under PROGRESS_TAG, which is where
        // hideProgressDialog finds it.
        ProgressDialogFragment().show(childFragmentManager, PROGRESS_TAG)
    }

    private companion object {
        /**
         * Show and hide must use this same tag, or the dialog cannot be dismissed.
         */
        const val PROGRESS_TAG = "PROGRESS_TAG"
    }
}
