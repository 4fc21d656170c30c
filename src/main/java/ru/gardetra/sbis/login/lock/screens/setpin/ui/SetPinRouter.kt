package ru.gardetra.sbis.login.lock.screens.setpin.ui

import app.fragment.actions.FragmentActionLambda
import app.fragment.actions.PinResultOrCalendarAction
import app.fragment.actions.ShowLogoutConfirmDialog
import app.fragment.actions.ShowPinSetErrorDialog
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * goToAuthScreen forces logout and clears the activity stack. Other actions go through execute,
 * which uses the navigator the controller attaches.
 */
internal class SetPinRouter @Inject constructor() : FragmentRouter() {

    /**
     * Открыть экран авторизации.
     */
    fun goToAuthScreen() {
        AuthLockPlugin.loginSingletonComponent.get().sessionInteractor
            .startLoginActivity(force = true)
    }

    /**
     * Завершить экран установки ПИН кода [SetPinFragment] с результатом установленного
     * ПИН кода.
     *
     * @param pin установленный ПИН код
     */
    fun setResult(pin: Long) {
        execute(PinResultOrCalendarAction(0, pin))
    }

    /**
     * Открыть диалоговое окно с сообщением об ошибке при установке ПИН кода.
     *
     * @param msg сообщение об ошибке, которое будет показано
     */
    fun showErrorAlert(msg: String?) {
        // msg may be null when the error carries neither a localized nor a plain message.
        execute(ShowPinSetErrorDialog(msg))
    }

    /**
     * Показать диалоговое окно с подтверждением очистки ПИН кода.
     */
    fun showPinClearConfirmationDialog() {
        // Clearing the PIN is confirmed through the logout confirmation dialog action.
        execute(ShowLogoutConfirmDialog)
    }

    /**
     * Показать полученную строку сообщения [msg] в виде небольшого всплывающего оповещения.
     */
    fun showSmallMessage(msg: String) {
        // Pushed straight to the notification API, bypassing execute, always in ERROR style
        // whatever the text.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, msg)
    }

    /**
     * Показать сообщение об успешной установке ПИН кода [msg]
     */
    fun showSuccessAlert(msg: String) {
        execute(FragmentActionLambda(msg, 0))
    }

    companion object {
        const val LOCK_CODE_SET_COMPLETE_TAG = "LOCK_CODE_SET_COMPLETE_TAG"
        const val CONFIRM_LOGOUT_AND_CLEAR_PIN = "CONFIRM_LOGOUT_AND_CLEAR_PIN"
    }
}
