/*
 * Acts as the starting state; its only job is initialize, which uses config.screen to pick the
 * next state and the first layout of the recipient controls. Each branch switches state before
 * touching the view, so anything forwarded through Automate afterwards reaches the new state. Most
 * screens go to recipient waiting. AUTH_CONFIRMATION goes straight to "was sent" and opens the
 * code dialog. A RECOVERY screen that is not restored sends the code request at once. Screens not
 * listed leave the state unchanged.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.InitializationAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ShowProgressWithDelayAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Начальное состояние автомата
 *
 * @property stateSwitcher переключатель состояний
 * @property view View
 * @property automate текущий [Automate]
 * @property requestDelegate Делегат запросов
 * @property disposables Disposables на RX запросы
 *
 */
internal class Initial(
    private val defaultActions: DefaultActions,
    private val stateSwitcher: StateSwitcher,
    internal val view: ViewDelegate,
    internal val automate: Automate,
    private val requestDelegate: RequestDelegate,
    private val disposables: CompositeDisposable,
    private val scope: CoroutineScope
) : State, ShowProgressWithDelayAction by defaultActions, InitializationAction {

    /**
     * For example, with screen RECOVERY and isRestored false, the state becomes RecipientSending
     * and a request for config.recipient starts immediately.
     */
    override fun initialize(config: RequestCodeConfig) {
        when (config.screen) {
            Screen.REG_COMPANY,
            Screen.REG_PHYSIC_SOCIAL,
            Screen.AUTH_PHONE_FILLING -> {
                // The phone-entry screens share one layout built by applyRecipientInputLayout.
                stateSwitcher.switchToRecipientWaiting()
                applyRecipientInputLayout(config)
            }

            // Contact confirmation shows either the phone input or the plain text input, depending
            // on checkCodeByPhone.
            Screen.CONTACT_CONFIRMATION -> {
                stateSwitcher.switchToRecipientWaiting()

                if (config.checkCodeByPhone) {
                    applyRecipientInputLayout(config)

                    automate.recipientChanged(config.recipient)
                } else {
                    // The plain text input is shown instead of the phone input, and social buttons
                    // are disabled.
                    with(view) {
                        initLabels(config)
                        recipientInputPhoneVisibility(false)
                        recipientInputVisibility(true)
                        recipientInputEnabled(true)
                        sendRecipientEnability(true)
                        sendRecipientVisibility(true)
                        showRecipientSendingProgress(false)
                        socialButtonsEnability(false)
                    }
                }
            }

            // Treated the same as the phone-entry screens above.
            Screen.REG_PHYSIC -> {
                stateSwitcher.switchToRecipientWaiting()
                applyRecipientInputLayout(config)
            }

            Screen.AUTH_CONFIRMATION -> {
                // The recipient is treated as already sent, so the input is locked and the code
                // dialog opens right away with Unit as its argument.
                stateSwitcher.switchToRecipientWasSent()
                with(view) {
                    initLabels(config)
                    disableRecipientInputForever()
                    recipientInputPhoneVisibility(false)
                    recipientInputVisibility(true)
                    recipientInputEnabled(false)
                    sendRecipientEnability(true)
                    sendRecipientVisibility(true)
                    showRecipientSendingProgress(false)
                    socialButtonsEnability(true)
                    showCheckCodeDialog(Unit)
                }
            }

            Screen.RECOVERY -> {
                // A restored recovery waits for the user to press send, which applyRestoredLayout
                // enables because isRestored is true.
                if (config.isRestored) {
                    stateSwitcher.switchToRecipientWaiting()
                    applyRestoredLayout(config)
                } else {
                    // The switch comes before the request, so its callbacks find RecipientSending,
                    // which implements both CompleteAction and ErrorAction, as automate.state.
                    stateSwitcher.switchToRecipientSending()
                    applyRestoredLayout(config)

                    // The progress appears only if the request is still running after the delay.
                    showProgressWithDelay { view.showRecipientSendingProgress(true) }

                    // The request runs on the io scheduler and delivers on the main thread.
                    // Joining disposables lets release and reset drop its callbacks.
                    requestDelegate.requestCodeFirst(config.recipient)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { (automate.state as? CompleteAction)?.requestCompleted(Unit) },
                            { (automate.state as? ErrorAction)?.error(it) }
                        )
                        .connect(disposables)
                }
            }

            // HOST and CATALOG start no state of their own.
            else -> Unit
        }
    }

    /**
     * With withPhoneCheck the send button starts hidden; RecipientWaiting.onRecipientChanged shows
     * it once validatePhone accepts the input.
     */
    private fun applyRecipientInputLayout(config: RequestCodeConfig) {
        with(view) {
            initLabels(config)
            recipientInputEnabled(true)
            recipientInputPhoneVisibility(true)
            recipientInputVisibility(false)
            sendRecipientEnability(true)
            sendRecipientVisibility(!config.withPhoneCheck)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
        }
    }

    /**
     * The recipient input is locked. The send button is enabled only for a restored recovery; when
     * isRestored is false it stays disabled while the automatic request is running.
     */
    private fun applyRestoredLayout(config: RequestCodeConfig) {
        with(view) {
            initLabels(config)
            disableRecipientInputForever()
            recipientInputPhoneVisibility(false)
            recipientInputVisibility(true)
            recipientInputEnabled(false)
            sendRecipientEnability(config.isRestored)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
        }
    }

}
