/*
 * Acts as the state where the user enters or edits the recipient. Each edit clears the input error
 * and, when phone checking is on, shows the send button only for a valid phone. sendRecipient
 * moves to RecipientSending and starts the request through either the coroutine path or the Rx
 * path; the result is delivered to whichever state is current. Code confirmation and the
 * flash-call steps are passed straight to requestDelegate. Release and the delayed progress come
 * from DefaultActions.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import consumers.RecipientWaitingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CodeConfirmedAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.FlashCallActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.RecipientChangeAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.SendRecipientAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ShowProgressWithDelayAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.validators.Validator

/**
 * Состояние ожидания получателя
 *
 * @property validator Валидации
 * @property stateSwitcher переключатель состояний
 * @property automate Автомат
 * @property view View
 * @property requestDelegate Делегат запросов
 * @property disposables Disposables на RX запросы
 * @property scope Scope корутин для flash-call
 *
 */
internal class RecipientWaiting(
    private val validator: Validator,
    private val defaultActions: DefaultActions,
    private val stateSwitcher: StateSwitcher,
    internal val automate: Automate,
    internal val view: ViewDelegate,
    internal val requestDelegate: RequestDelegate,
    private val disposables: CompositeDisposable,
    private val scope: CoroutineScope
) : State, CodeConfirmedAction, RecipientChangeAction, SendRecipientAction, FlashCallActions,
    ReleaseAction by defaultActions, ShowProgressWithDelayAction by defaultActions {

    override fun codeConfirmed() {
        requestDelegate.onCodeConfirmed()
    }

    /**
     * For example, with withPhoneCheck on and input that validatePhone rejects, the send button is
     * hidden. With withPhoneCheck off, visibility is not changed here.
     */
    override fun onRecipientChanged(recipient: String) {
        with(view) {
            clearRecipientError()

            if (automate.config.withPhoneCheck) {
                sendRecipientVisibility(validator.validatePhone(recipient))
            }
        }
    }

    /**
     * Suspends until requestDelegate finishes switching to the legacy way.
     */
    override suspend fun onWayChanged() {
        requestDelegate.switchToLegacyWay()
    }

    override fun sendRecipient(recipient: String) {
        // The switch must come first, so that CompleteAction and ErrorAction, looked up on
        // automate.state when the response arrives, resolve to RecipientSending.
        stateSwitcher.switchToRecipientSending()

        view.run {
            // Inputs are disabled so the recipient cannot be edited or sent again while the
            // request runs; RecipientSending re-enables them.
            recipientInputEnabled(false)
            sendRecipientEnability(false)
            socialButtonsEnability(false)
        }

        showProgressWithDelay { view.showRecipientSendingProgress(true) }

        // requestDelegate decides whether the coroutine request or the Rx request is used.
        if (requestDelegate.isNewApiEnabled()) {
            // Launched in the shared main scope so release and reset cancel it; the result goes to
            // the state current when it arrives.
            scope.launch(block = RecipientWaitingRequest(this, recipient))
        } else {
            // The Rx path runs on io and delivers on the main thread. It is added to disposables
            // so release and reset can drop it.
            requestDelegate.requestCodeFirst(recipient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (automate.state as? CompleteAction)?.requestCompleted(Unit) },
                    { (automate.state as? ErrorAction)?.error(it) }
                )
                .connect(disposables)
        }
    }

    /**
     * Suspends until requestDelegate finishes phone confirmation.
     */
    override suspend fun waitForUserCall() {
        requestDelegate.finishPhoneConfirmation()
    }

}
