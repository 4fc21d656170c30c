/*
 * Handles the popup while it is on screen. Either action cancels the pending automatic hide,
 * starts hiding the views and moves to HidingState; the two differ only in what runs once hiding
 * ends.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import android.os.Handler
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.HideViewAction
import ru.gardetra.sbis.design_notification.popup.state_machine.util.PopupWindowViewDisplayManager

/** Состояние конечного автомата, обозначающеее момент отображения всплывающего уведомления  */
internal class DisplayedState (
    stateMachine: PopupNotificationStateMachine,
    private val hideRunnable: Runnable,
    private val handler: Handler,
    private val popupWindowViewDisplayManager: PopupWindowViewDisplayManager
) : PopupNotificationState(stateMachine) {
    override fun consume(action: PopupNotificationAction): PopupNotificationState {
        return when (action) {

            is ActionPush -> {
                {
                    // A push first resets the machine, so the new notification is consumed by
                    // DefaultState and deployed from scratch.
                    stateMachine.reset()
                    stateMachine.push(action.notification, action.duration)
                }
            }

            is ActionHide -> {
                { stateMachine.reset() }
            }
        }.let { onHidden ->
            handler.removeCallbacks(hideRunnable)
            // hideRunnable is removed before hideViews, so the queued automatic hide cannot call
            // hide again while hiding is under way. The HideViewAction is kept in HidingState so
            // that later pushes can replace its onHidden.
            HideViewAction(onHidden).let { hideViewAction ->
                popupWindowViewDisplayManager.hideViews(hideViewAction)
                HidingState(stateMachine, hideViewAction)
            }
        }
    }
}
