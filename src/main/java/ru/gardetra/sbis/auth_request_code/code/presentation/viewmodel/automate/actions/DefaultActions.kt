/*
 * Holds behaviour that states share through Kotlin delegation or by calling it directly. release
 * and resetToInitialState both stop pending work: the two serial disposables, the composite of Rx
 * requests and the coroutine scope. They differ only in the target state, and in reset also
 * restoring the recipient controls. showProgressWithDelay postpones the progress indicator, so a
 * request that finishes quickly never shows it.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Действия по-умолчанию для состояний автомата
 *
 * @property stateSwitcher переключатель состояний
 * @property view View
 * @property timer Таймер для выполнения задержек
 * @property progressDelayDisposable Задержка перед показом результата
 * @property disposables Disposables на RX запросы
 * @property scope Scope корутин для flash-call
 *
 */
internal class DefaultActions(
    private val stateSwitcher: StateSwitcher,
    private val view: ViewDelegate,
    private val timer: SecondsTimer,
    private val progressDelayDisposable: SerialDisposable,
    private val userConfirmationDisposable: SerialDisposable,
    private val disposables: CompositeDisposable,
    private val scope: CoroutineScope
) : ReleaseAction, ResetToInitialStateAction, ShowProgressWithDelayAction {

    /**
     * The state switches first, so any event forwarded by Automate after this point goes to the
     * released state, not to this one.
     */
    override fun release() {
        stateSwitcher.switchToReleased()

        // Setting null on a SerialDisposable disposes whatever it held, which cancels a pending
        // confirmation or a delayed progress display.
        userConfirmationDisposable.set(null)
        progressDelayDisposable.set(null)
        disposables.clear()
        scope.cancel()
    }

    /**
     * Returns the screen to the phone-input layout with the send button and social buttons
     * enabled, then drops every pending request and delay.
     */
    override fun resetToInitialState() {
        stateSwitcher.switchToRecipientWaiting()

        view.run {
            recipientInputEnabled(true)
            recipientInputPhoneVisibility(true)
            recipientInputVisibility(false)
            showGetTheCode()
            sendRecipientEnability(true)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
        }

        progressDelayDisposable.set(null)
        userConfirmationDisposable.set(null)
        disposables.clear()
        // Cancelling the scope cancels any flash-call coroutine launched in it.
        scope.cancel()
    }

    /**
     * Runs showProgressAction once, after the first tick of a timer created with
     * PROGRESS_DELAY_SECONDS for both arguments. It is tied to progressDelayDisposable through
     * connect, which the result handlers and release clear.
     */
    override fun showProgressWithDelay(showProgressAction: () -> Unit) {
        timer.create(PROGRESS_DELAY_SECONDS, PROGRESS_DELAY_SECONDS)
            .firstOrError()
            .ignoreElement()
            .subscribe { showProgressAction() }
            .connect(progressDelayDisposable)
    }

    private companion object {
        /**
         * One second of delay before the progress indicator appears.
         */
        const val PROGRESS_DELAY_SECONDS = 1L

        @Suppress("unused")
        const val PROGRESS_TIMER_SECONDS = 1L
    }

}
