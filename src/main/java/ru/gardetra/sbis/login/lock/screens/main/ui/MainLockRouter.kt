/*
 * Turns lock-screen navigation requests into actions run through the inherited execute. Each
 * action is given either this router, a message or a prepared dialog. The small-message popup
 * bypasses execute and is pushed directly with the error style.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import app.lock.ClearPinDialogShower
import app.lock.ErrorDialogShower
import app.lock.SendLockActionToParent
import app.lock.ShowAllUsersAction
import app.lock.ShowAuthScreenAction
import app.lock.UnlockedAction
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана блокировки
 */
internal class MainLockRouter
/**
 * The constructor takes no arguments. The navigator is attached later by MainLockController
 * through attachNavigator, before any method here is called from its labels.
 */
@Inject constructor() : FragmentRouter() {

    /**
     * переход на экран авторизации
     */
    fun goToAuthScreen(isBackAvailable: Boolean): Unit = execute(ShowAuthScreenAction(this, isBackAvailable))

    /**
     * отображение экрана выбора пользовтеля
     */
    fun showAllUsersScreen(): Unit = execute(ShowAllUsersAction(this))

    /**
     * отображение алерта с ошибкой
     */
    fun showErrorAlert(msg: String?): Unit = execute(ErrorDialogShower(msg.orEmpty()))

    /**
     * отображение диалога подтверждения сброса пинкода
     */
    fun showPinClearConfirmationDialog(): Unit = execute(ClearPinDialogShower.clearPinDialog)

    /**
     * отображение тостера с сообщением
     */
    fun showSmallMessage(msg: String): Unit = SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, msg)

    /**
     * разблокирование пользователя
     */
    fun unlocked(): Unit = execute(UnlockedAction(this))

    /**
     * передача действия блокировки родительскому экрану
     */
    fun sendLockActionToParent(action: LockAction): Unit = execute(SendLockActionToParent(action))


    companion object {

        // This is the tag of the pin-clearing dialog. MainLockController compares a clicked
        // button's tag with this value before sending ClearPin to the store.
        const val CONFIRM_CLEAR_PIN = "CONFIRM_CLEAR_PIN"
    }
}
