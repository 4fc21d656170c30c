/*
 * Waits for the views to finish hiding. Incoming actions only change what hideViewAction.onHidden
 * does once hiding is complete.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.HideViewAction

/** Состояние конечного автомата, обозначающее процесс скрытия всплывающего уведомления  */
internal class HidingState(
    stateMachine: PopupNotificationStateMachine,
    @get:VisibleForTesting
    val hideViewAction: HideViewAction
) : PopupNotificationState(stateMachine) {
    override fun consume(action: PopupNotificationAction): PopupNotificationState {
        return when (action) {

            is ActionPush -> {
                // This replaces the previous onHidden, so when hiding ends the machine resets and
                // shows only the most recently pushed notification.
                hideViewAction.onHidden = {
                    stateMachine.reset()
                    stateMachine.push(action.notification, action.duration)
                }
                HidingState(stateMachine, hideViewAction)
            }

            is ActionHide -> {
                // A repeated hide leaves onHidden untouched, so a push received earlier during
                // hiding still runs.
                HidingState(stateMachine, hideViewAction)
            }
        }
    }
}
