/*
 * Acts as a state machine for requesting a confirmation code: it holds the current state and
 * forwards each UI event to it. A call takes effect only if the current state implements the
 * matching action interface; otherwise it silently does nothing. StateSwitcher replaces the state
 * as the flow moves on, and states reach back through this object for config and for the current
 * state. Call initialize first, because view and state are lateinit and every other method reads
 * state.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate

import javax.inject.Inject

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CodeConfirmedAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.FlashCallActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.InitializationAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.RecipientChangeAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ResetToInitialStateAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.SendRecipientAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.UserAgeementAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.State
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig

/**
 * config is public because states read it, for example RecipientWaiting checks
 * config.withPhoneCheck.
 */
class Automate @Inject constructor(val config: RequestCodeConfig, private val stateSwitcher: StateSwitcher) {

    /**
     * Assigned only in initialize, so reading it earlier throws.
     */
    lateinit var view: ViewDelegate

    /**
     * Each method reads this at call time, so a late response is handled by whichever state is
     * current when it arrives.
     */
    lateinit var state: State

    fun initialize(view: ViewDelegate) {
        this.view = view
        // initialize reads state right after this call, so it relies on switchToInitial, which
        // receives this Automate, having assigned it.
        stateSwitcher.switchToInitial(this, this.view)
        (state as? InitializationAction)?.initialize(config)
    }

    fun onCodeConfirmed() {
        (state as? CodeConfirmedAction)?.codeConfirmed()
    }

    /**
     * Both this and waitForUserCall go to FlashCallActions, so both do nothing unless the state
     * supports flash calls.
     */
    suspend fun onWayChanged() {
        (state as? FlashCallActions)?.onWayChanged()
    }

    fun recipientChanged(recipient: String) {
        (state as? RecipientChangeAction)?.onRecipientChanged(recipient)
    }

    fun release() {
        (state as? ReleaseAction)?.release()
    }

    fun requestUserAgreement() {
        (state as? UserAgeementAction)?.requestUserAgreement()
    }

    fun resetToInitialState() {
        (state as? ResetToInitialStateAction)?.resetToInitialState()
    }

    suspend fun waitForUserCall() {
        (state as? FlashCallActions)?.waitForUserCall()
    }

    fun sendRecipient(recipient: String) {
        (state as? SendRecipientAction)?.sendRecipient(recipient)
    }
}
