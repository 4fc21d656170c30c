package ru.gardetra.sbis.design_notification.popup.state_machine.util

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory

/**
 * Показывает вью уведомления поверх содержимого текущей активности (сверху экрана) и убирает её.
 */
internal class PopupWindowViewDisplayManager {

    private val views = mutableListOf<View>()

    /** Показанные сейчас вью уведомлений. */
    val currentViews: List<View> get() = views.toList()

    /** Сразу убрать показанную вью [view]. */
    fun removeView(view: View) {
        views.remove(view)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Создать вью [notification] в текущей активности и плавно показать; по окончании показа
     * выполнить [showViewAction] и через [duration] - [hideRunnable]. Без активности - [onCollapsed].
     */
    fun deployView(
        notification: SbisNotificationFactory,
        duration: DisplayDuration,
        handler: Handler,
        showViewAction: ShowViewAction,
        hideRunnable: Runnable,
        onCollapsed: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onExpanded: () -> Unit
    ) {
        val activity = SbisPopupNotification.currentActivity
        val content = activity?.findViewById<ViewGroup>(android.R.id.content)
        if (content == null) {
            onCollapsed()
            return
        }
        val view = notification.createView(activity)
        val margin = (16 * activity.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        ).apply { setMargins(margin, margin * 2, margin, 0) }
        view.alpha = 0f
        content.addView(view, params)
        views += view
        view.setOnClickListener { hideRunnable.run() }
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).withEndAction {
            handler.postDelayed(hideRunnable, duration.millis)
            showViewAction.onShown()
        }.start()
    }

    /** Плавно скрыть показанные вью и выполнить [hideViewAction]. */
    fun hideViews(hideViewAction: HideViewAction) {
        val hiding = views.toList()
        views.clear()
        if (hiding.isEmpty()) {
            hideViewAction.onHidden()
            return
        }
        hiding.forEachIndexed { index, view ->
            view.animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
                (view.parent as? ViewGroup)?.removeView(view)
                if (index == hiding.lastIndex) hideViewAction.onHidden()
            }.start()
        }
    }

    /** Убрать [view], оставшуюся на экране после сбоя состояний. */
    fun forceRemoveViewInCaseOfIncorrectState(view: View) {
        views -= view
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
