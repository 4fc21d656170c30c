/*
 * Handles the state after a code request to a contact has been sent: resending the recipient,
 * requesting user agreement, flash-call waiting, code confirmation, changing the way, and release.
 * Both sending paths follow the same order: switch the automate to the sending state, disable the
 * send and social buttons, schedule a delayed progress action built from this state, and then
 * start the request. On error they switch back to RecipientWasSent and re-enable the buttons. The
 * agreement request is connected to userConfirmationDisposable, while legacy resends are connected
 * to the shared disposables.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import consumers.RecipientSendingStarter
import consumers.RecipientWasSentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CodeConfirmedAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.FlashCallActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.SendRecipientAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ShowProgressWithDelayAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.UserAgeementAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Состояние, когда запрос кода на контакт уже отправлен
 */
internal class RecipientWasSent(
    private val defaultActions: DefaultActions,
    private val stateSwitcher: StateSwitcher,
    internal val automate: Automate,
    internal val requestDelegate: RequestDelegate,
    internal val view: ViewDelegate,
    private val userConfirmationDisposable: SerialDisposable,
    private val disposables: CompositeDisposable,
    private val scope: CoroutineScope
) : State,
    CodeConfirmedAction,
    ReleaseAction,
    ShowProgressWithDelayAction,
    SendRecipientAction,
    FlashCallActions,
    UserAgeementAction
{

    override fun requestUserAgreement() {
        // The switch comes before the request, so the automate is already in the sending state
        // while the request runs. Only the error handler switches back.
        stateSwitcher.switchToRecipientSending()
        // Запрещаем клики на иконки звонка и соц. сетей, пока не получим ответ по текущему
        view.sendRecipientEnability(false)
        view.socialButtonsEnability(false)
        showProgressWithDelay(RecipientSendingStarter(this))

        // The request runs on the io scheduler, and results are observed on the main thread
        // because the error handler touches the view. Success does nothing in this subscription,
        // so the state and the buttons stay as set above.
        requestDelegate.userAgreement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { _ ->
                stateSwitcher.switchToRecipientWasSent()
                view.sendRecipientEnability(true)
                view.socialButtonsEnability(true)
            })
            .connect(userConfirmationDisposable)
    }

    // The setup matches requestUserAgreement. Only the request differs, chosen by isNewApiEnabled.
    override fun sendRecipient(recipient: String) {
        stateSwitcher.switchToRecipientSending()
        // Запрещаем клики на иконки звонка и соц. сетей, пока не получим ответ по текущему
        view.sendRecipientEnability(false)
        view.socialButtonsEnability(false)
        showProgressWithDelay(RecipientSendingStarter(this))

        // On the new API, the coroutine block is a RecipientWasSentRequest built from this state
        // and the recipient. No Rx error handler re-enables the buttons in this branch.
        if (requestDelegate.isNewApiEnabled()) {
            scope.launch(block = RecipientWasSentRequest(this, recipient))
        } else {
            // On the legacy path, success goes to the current state's completion handling, as in
            // RecipientWaiting. An error returns to RecipientWasSent and unlocks the send and
            // social buttons.
            requestDelegate.repeatRequestCode(recipient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (automate.state as? CompleteAction)?.requestCompleted(Unit) }, { _ ->
                    stateSwitcher.switchToRecipientWasSent()
                    view.sendRecipientEnability(true)
                    view.socialButtonsEnability(true)
                })
                .connect(disposables)
        }
    }

    // Suspends for as long as finishPhoneConfirmation does. No state switch or view change happens
    // here.
    override suspend fun waitForUserCall() {
        requestDelegate.finishPhoneConfirmation()
    }

    // Forwards confirmation straight to the delegate without changing the state.
    override fun codeConfirmed() {
        requestDelegate.onCodeConfirmed()
    }

    // Suspends while the delegate switches to the legacy way. The state itself is left unchanged
    // here.
    override suspend fun onWayChanged() {
        requestDelegate.switchToLegacyWay()
    }

    // Release handling is shared through defaultActions rather than implemented per state.
    override fun release() {
        defaultActions.release()
    }

    // Scheduling is delegated to defaultActions. Callers here pass a RecipientSendingStarter that
    // wraps this state.
    override fun showProgressWithDelay(showProgressAction: () -> Unit) {
        defaultActions.showProgressWithDelay(showProgressAction)
    }
}
