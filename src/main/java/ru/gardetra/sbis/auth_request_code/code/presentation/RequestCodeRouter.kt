/*
 * Turns screen-level navigation requests into calls on CodeHostRouter, with one instance per
 * fragment scope. Dialog work goes through commandRunner.runCommandSticky, which defers the
 * command until the fragment is active. showPhoneIsBusy and showCheckCodeDialog use that path, and
 * the other navigation calls go straight to the host router. commandRunner, pinCodeFeature, config
 * and confirmationDialog are internal so that command lambdas can read them.
 * ShowCheckCodeDialogLambda gets this router for that reason.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation

import javax.inject.Inject
import requestcode.ShowCheckCodeDialogLambda
import requestcode.ShowPhoneTakenDialogLambda
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

@FragmentScope
class RequestCodeRouter @Inject constructor(
    internal val commandRunner: FragmentCommandRunner<RequestCodeFragment>,
    private val hostRouter: CodeHostRouter,
    private val fragment: RequestCodeFragment,
    internal val pinCodeFeature: PinCodeFeature<Any>,
    internal val config: RequestCodeConfig
) {
    /**
     * Hides the keyboard first while the view still exists; if the view is already gone (null),
     * only the host navigation runs.
     */
    fun navigateBack() {
        fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
        hostRouter.navigateBack()
    }

    fun showConfirmationFragment() {
        // Only Screen.REG_PHYSIC opens the merge-account screen; every other screen value opens
        // the agreement screen.
        when (config.screen) {
            Screen.REG_PHYSIC -> hostRouter.showMergeAccountFragment()
            else -> hostRouter.showAgreementFragment()
        }
    }

    /**
     * sendCodeOnPhone defaults to false, so callers passing only a phone do not ask the login
     * screen to send a code.
     */
    fun showLoginScreenWithPhone(phone: String, sendCodeOnPhone: Boolean = false) {
        hostRouter.goToLoginScreen(phone, sendCodeOnPhone)
    }

    /**
     * Shows the phone-taken dialog once the fragment is active.
     */
    fun showPhoneIsBusy(title: String) = commandRunner.runCommandSticky(ShowPhoneTakenDialogLambda(title))

    fun showFlashCallPanel(callBackPhone: String, userPhone: String, waitTime: Int) {
        hostRouter.showFlashCallPanel(callBackPhone, userPhone, waitTime)
    }

    fun showError(msg: String) {
        hostRouter.showErrorMessage(msg)
    }

    fun showMessageWithLink(userMessage: String, link: String) {
        commandRunner.runCommandSticky { active ->
            val fragment: RequestCodeFragment? = active
            fragment ?: return@runCommandSticky
        }
    }

    fun showProgressAuthDialog(msg: String) {
        commandRunner.runCommandSticky { active ->
            val fragment: RequestCodeFragment? = active
            fragment ?: return@runCommandSticky
        }
    }

    fun hideProgressAuthDialog() {
        commandRunner.runCommandSticky { active ->
            val fragment: RequestCodeFragment? = active
            fragment ?: return@runCommandSticky
        }
    }

    fun onCodeConfirmed() = hostRouter.onCodeConfirmed()

    fun closeConsentScreen() = hostRouter.onBackPressed()

    fun closeOrDismiss() = hostRouter.closeOrDismissFlashCall()

    /**
     * Starts as null, and nothing in this class assigns it; code holding the router through its
     * internal visibility can store the dialog here.
     */
    internal var confirmationDialog: ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog? = null

    /**
     * Sticky, so a request made while the fragment is inactive still shows the dialog once it
     * becomes active.
     */
    fun showCheckCodeDialog(recipient: String) {
        commandRunner.runCommandSticky(ShowCheckCodeDialogLambda(this, recipient))
    }

    companion object {
        const val AUTH_REQUEST_CODE_TAG = "AUTH_REQUEST_CODE"
    }
}
