/*
 * Turns the all-users controller's requests into navigation commands run through the
 * FragmentRouter base's execute. Most methods wrap a command object. navigateBack passes a lambda
 * that works on the fragment, and the small error popup is pushed directly without execute. The
 * companion tags are the values the controller matches on dialog click events.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.lock.allusers.BackWithArrowEventSender
import app.lock.allusers.CommonErrorDialog
import app.lock.allusers.EnterEventSender
import app.lock.allusers.NavigateBackToAuth
import app.lock.allusers.ProgressClosingAction
import app.lock.allusers.ProgressDialogShower
import app.lock.allusers.ShowBlockedScreenEventSender
import app.lock.allusers.ShowLockScreenEventSender
import app.lock.allusers.WrongTokenErrorDialog
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import java.util.HashSet
import java.util.UUID
import javax.inject.Inject

/**
 * Injected with no dependencies; the controller supplies the navigator later through
 * attachNavigator.
 */
class AllUsersRouter @Inject constructor() : FragmentRouter() {

    /**
     * Диспетчер нажатия "назад": диалога родительского фрагмента, если он есть, иначе активности.
     */
    internal fun findBackDispatcher(fragment: Fragment): OnBackPressedDispatcher =
        ((fragment.parentFragment as? DialogFragment)?.dialog as? ComponentDialog)?.onBackPressedDispatcher
            ?: fragment.requireActivity().onBackPressedDispatcher

    fun enter() {
        execute(EnterEventSender)
    }

    fun hideProgressDialog() {
        execute(ProgressClosingAction(this))
    }

    /** Переход назад. */
    fun navigateBack() {
        // Inside a DialogFragment whose dialog is a ComponentDialog, back goes to the dialog's
        // dispatcher rather than the activity's.
        execute { findBackDispatcher(this).onBackPressed() }
    }

    /** Переход назад со стрелкой. */
    fun navigateBackWithArrow() {
        execute(BackWithArrowEventSender)
    }

    fun showAuthInternal() {
        execute(NavigateBackToAuth(this))
    }

    /**
     * The set of allowed apps and the nullable domain are passed to the command unchanged.
     */
    fun showBlockedScreen(availableApps: HashSet<String>, userDomain: String?) {
        execute(ShowBlockedScreenEventSender(availableApps, userDomain))
    }

    /**
     * Показывает диалог ошибки входа.
     * isSingleUser - один пользователь на аккаунте
     */
    fun showEntryErrorDialog(isSingleUser: Boolean) {
        execute(WrongTokenErrorDialog(isSingleUser))
    }

    fun showErrorMessage(errorMessage: String?) {
        // A null message is turned into an empty string before the dialog is created.
        execute(CommonErrorDialog(errorMessage.orEmpty()))
    }

    fun showLockScreen(userUUID: UUID) {
        execute(ShowLockScreenEventSender(userUUID))
    }

    fun showProgressDialog() {
        execute(ProgressDialogShower(this))
    }

    /**
     * Called directly, not through execute, so the popup does not go through the navigator.
     */
    fun showSmallErrorMessage(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    /**
     * AllUsersController compares dialog click tags with these values.
     */
    companion object {
        const val SINGLE_USER_TAG = "SINGLE_USER_TAG"
        const val MULTI_USER_TAG = "MULTI_USER_TAG"
    }
}
