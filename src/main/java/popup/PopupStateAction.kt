/*
 * Callback bound to a popup's default state that hides its state machine for Close and resets it
 * for Retry.
 */
package popup

import ru.gardetra.sbis.design_notification.popup.state_machine.state.DefaultState

/**
 * Действие над машиной состояний попапа
 */
internal class PopupStateAction(
        private val state: DefaultState,
        private val type: Action
) : () -> Unit {

    /**
     * Тип действия
     */
    enum class Action {
        Close, Retry
    }

    override fun invoke() {
        when (type) {
            Action.Close -> state.stateMachine.hide()
            Action.Retry -> state.stateMachine.reset()
        }
    }
}
