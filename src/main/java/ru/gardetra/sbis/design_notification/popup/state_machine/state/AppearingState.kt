/*
 * Decides the popup state machine's next state when a push or hide action arrives while a
 * notification is still appearing. Actions that must wait are deferred by storing a callback in
 * the shared ShowViewAction's onShown, which runs once the view is shown. Each next state gets the
 * same handler, hideRunnable and display manager, so the pending auto-hide stays tied to one
 * runnable.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import android.os.Handler
import androidx.core.os.HandlerCompat
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.HideViewAction
import ru.gardetra.sbis.design_notification.popup.state_machine.util.PopupWindowViewDisplayManager
import ru.gardetra.sbis.design_notification.popup.state_machine.util.ShowViewAction

/** Состояние конечного автомата, обозначающее момент появления всплывающего уведомления  */
internal class AppearingState(
    stateMachine: PopupNotificationStateMachine,
    val hideRunnable: Runnable,
    private val showViewAction: ShowViewAction,
    private val handler: Handler,
    private val popupWindowViewDisplayManager: PopupWindowViewDisplayManager
) : PopupNotificationState(stateMachine) {
    /**
     * Returns a new state instance on every branch rather than changing this one; only onShown on
     * the shared ShowViewAction carries a deferral from one instance to the next.
     */
    override fun consume(action: PopupNotificationAction): PopupNotificationState {
        return when (action) {

            is ActionPush -> {
                // A push while the view is still appearing is deferred until the view is shown.
                // Then the shown view is hidden with its auto-hide cancelled, and the machine
                // resets and handles the new notification from DefaultState. A later push replaces
                // this callback.
                showViewAction.onShown = {
                    handler.removeCallbacks(hideRunnable)
                    popupWindowViewDisplayManager.hideViews(HideViewAction {})
                    stateMachine.reset()
                    stateMachine.push(action.notification, action.duration)
                }
                // Stays in AppearingState. The new instance reuses the same ShowViewAction, so the
                // callback set above is the one that runs on show.
                AppearingState(
                    stateMachine = stateMachine,
                    hideRunnable = hideRunnable,
                    showViewAction = showViewAction,
                    handler = handler,
                    popupWindowViewDisplayManager = popupWindowViewDisplayManager
                )
            }

            is ActionHide -> {
                // If hideRunnable is still queued on the handler, the auto-hide has not fired yet,
                // so the hide is deferred until the view is shown.
                if (HandlerCompat.hasCallbacks(handler, hideRunnable)) {
                    // On show, show(hideRunnable) is replayed before hide() is called.
                    showViewAction.onShown = {
                        stateMachine.show(hideRunnable)
                        stateMachine.hide()
                    }
                    AppearingState(
                        stateMachine = stateMachine,
                        hideRunnable = hideRunnable,
                        showViewAction = showViewAction,
                        handler = handler,
                        popupWindowViewDisplayManager = popupWindowViewDisplayManager
                    )
                } else {
                    // With no pending auto-hide, the machine moves straight to DisplayedState.
                    // hide() is posted to the handler so that it runs as a later message, not
                    // inside this consume call.
                    DisplayedState(
                        stateMachine = stateMachine,
                        hideRunnable = hideRunnable,
                        handler = handler,
                        popupWindowViewDisplayManager = popupWindowViewDisplayManager
                    ).also { handler.post { stateMachine.hide() } }
                }
            }
        }
    }
}
