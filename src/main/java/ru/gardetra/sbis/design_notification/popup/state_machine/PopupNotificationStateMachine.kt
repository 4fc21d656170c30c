package ru.gardetra.sbis.design_notification.popup.state_machine

import android.os.Handler
import android.os.Looper
import android.view.View
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DefaultState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DisplayedState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.PopupNotificationState
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.design_notification.popup.state_machine.util.PopupWindowViewDisplayManager

/**
 * Конечный автомат состояния для всплывающего уведомления
 * Реализация конечного автомата ([PopupNotificationState]), назначение которого уведомить UI слой о
 * событиях, которые должны совершиться для корректного отображения всплывающего уведомления в interact.
 */
internal class PopupNotificationStateMachine(
    private val handler: Handler = Handler(Looper.getMainLooper())
) {
    /**
     * One display manager is shared by every state this machine creates, so a later state can hide
     * views that an earlier state deployed.
     */
    private val displayManager = PopupWindowViewDisplayManager()

    /** Текущее состоние конечного автомата  */
    var state: PopupNotificationState = DefaultState(this, handler, displayManager)
        private set

    /** Отображаемое всплывающее уведомление  */
    private var notification: SbisNotificationFactory? = null

    /** Удаляем всплывающее уведомление из списка всплывающих окон  */
    fun forceRemoveViewInCaseOfIncorrectState(view: View) {
        displayManager.forceRemoveViewInCaseOfIncorrectState(view)
    }

    /** Скрыть всплывающее уведомление  */
    fun hide() {
        // The old state is captured before consume because states may call reset, show or push
        // from inside consume, and that nested change must win over the returned state.
        val previous = state
        // Новое состояние применяется, только если состояние не сменилось во время обработки действия
        previous.consume(ActionHide).let { action: PopupNotificationState? ->
            if (state == previous) action else null
        }?.let {
            state = it
        }
    }

    /** Добавить уведомление в состояние конечного автомата  */
    fun push(
        notification: SbisNotificationFactory,
        duration: DisplayDuration
    ) {
        // A repeated push of the stored notification is ignored unless the machine is in
        // DefaultState, so a reset followed by a push always redeploys it.
        if (state is DefaultState || notification != this.notification) {
            this.notification = notification
            val previous = state
            previous.consume(ActionPush(handler, notification, duration)).let { action: PopupNotificationState? ->
                if (state == previous) action else null
            }?.let {
                state = it
            }
        }
    }

    /** Сбрасывает конечный автомат в начальное состояние  */
    fun reset() {
        state = DefaultState(this, handler, displayManager)
    }

    /** Отображается новое уведомление  */
    fun show(hideRunnable: Runnable) {
        // This runs once the view reports it is shown. The hide runnable is kept so that
        // DisplayedState can cancel the queued auto-hide.
        state = DisplayedState(
            stateMachine = this,
            hideRunnable = hideRunnable,
            handler = handler,
            popupWindowViewDisplayManager = displayManager
        )
    }
}
