/*
 * This is the starting state, with nothing on screen. A push wires up the callbacks that drive all
 * later states and hands the view to the display manager, while a hide changes nothing.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import android.os.Handler
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.PopupWindowViewDisplayManager
import ru.gardetra.sbis.design_notification.popup.state_machine.util.ShowViewAction

/** Состояние конечного автомата, обозначающий начальный момент работы  */
internal class DefaultState(
    stateMachine: PopupNotificationStateMachine,
    private val handler: Handler,
    private val popupWindowViewDisplayManager: PopupWindowViewDisplayManager
) : PopupNotificationState(stateMachine) {
    override fun consume(action: PopupNotificationAction): PopupNotificationState {
        return when (action) {

            is ActionPush -> {
                // hideRunnable and showViewAction are created once per push and passed on to
                // AppearingState and then to DisplayedState, so later states work with the same
                // hide callback. Once the view is shown, the machine moves to DisplayedState, and
                // onCollapsed resets it. onExpanded pushes the same notification again, which the
                // machine accepts only while it is in DefaultState, because otherwise it skips a
                // notification equal to the stored one.
                Runnable { stateMachine.hide() }.let { hideRunnable ->
                    ShowViewAction { stateMachine.show(hideRunnable) }.let { showViewAction ->
                        { stateMachine.reset() }.let { onCollapsed ->
                            { stateMachine.push(action.notification, action.duration) }.let { onExpanded ->
                                popupWindowViewDisplayManager.deployView(
                                    action.notification,
                                    action.duration,
                                    action.handler,
                                    showViewAction,
                                    hideRunnable,
                                    onCollapsed,
                                    onExpanded
                                )
                            }
                            // The new state keeps the same showViewAction, so AppearingState can
                            // swap its onShown before the view finishes appearing.
                            AppearingState(
                                stateMachine = stateMachine,
                                hideRunnable = hideRunnable,
                                showViewAction = showViewAction,
                                handler = handler,
                                popupWindowViewDisplayManager = popupWindowViewDisplayManager
                            )
                        }
                    }
                }
            }

            is ActionHide -> DefaultState(this.stateMachine, handler, popupWindowViewDisplayManager)
        }
    }
}
