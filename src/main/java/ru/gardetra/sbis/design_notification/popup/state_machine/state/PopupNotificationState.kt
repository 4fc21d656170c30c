package ru.gardetra.sbis.design_notification.popup.state_machine.state

import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine

/** Состояние машины показа всплывающего уведомления. */
internal abstract class PopupNotificationState(internal val stateMachine: PopupNotificationStateMachine) {
    /** Обработать [action]; вернуть следующее состояние. */
    abstract fun consume(action: PopupNotificationAction): PopupNotificationState
}
