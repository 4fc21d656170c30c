package ru.gardetra.sbis.design_notification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import java.lang.ref.WeakReference

/**
 * Всплывающие уведомления поверх текущей активности (одно за раз, новое сменяет прежнее).
 */
object SbisPopupNotification {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val stateMachine by lazy { PopupNotificationStateMachine(mainHandler) }
    private var activityRef: WeakReference<Activity>? = null
    private var registered = false

    /** Активность на переднем плане, в которой показываются уведомления. */
    internal val currentActivity: Activity?
        get() = activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) {
            activityRef = WeakReference(activity)
        }
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) {
            if (activityRef?.get() === activity) activityRef = null
        }
    }

    /** Следить за текущей активностью приложения [application]. */
    @JvmStatic
    fun init(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /** Показать уведомление [factory] в текущей активности. */
    @JvmStatic
    @JvmOverloads
    fun push(factory: SbisNotificationFactory, duration: DisplayDuration = DisplayDuration.SHORT) {
        mainHandler.post { stateMachine.push(factory, duration) }
    }

    /** Показать уведомление стиля [style] с текстом [text] в текущей активности. */
    @JvmStatic
    fun push(style: SbisPopupNotificationStyle, text: String) {
        push(SbisInfoNotificationFactory(style, text))
    }

    /** Показать уведомление стиля [style] с текстом [text] и иконкой [icon] в активности [context]. */
    @JvmStatic
    @JvmOverloads
    fun push(context: Context, style: SbisPopupNotificationStyle, text: String, icon: String? = null) {
        track(context)
        push(SbisInfoNotificationFactory(style, text, icon = icon))
    }

    /** Показать короткое сообщение [text] в активности [context]; [duration] - как у тоста. */
    @JvmStatic
    @JvmOverloads
    fun pushToast(context: Context, text: CharSequence, duration: Int = 0) {
        track(context)
        push(
            SbisInfoNotificationFactory(SbisPopupNotificationStyle.INFORMATION, text),
            DisplayDuration.fromToastDuration(duration)
        )
    }

    /** Показать короткое сообщение из ресурса [textRes] в активности [context]. */
    @JvmStatic
    @JvmOverloads
    fun pushToast(context: Context, @StringRes textRes: Int, duration: Int = 0) {
        pushToast(context, context.getString(textRes), duration)
    }

    /** Убрать вью уведомления [view], оставшуюся после сбоя состояний. */
    @JvmStatic
    fun forceRemoveViewInCaseOfIncorrectState(view: SbisInfoView) {
        stateMachine.forceRemoveViewInCaseOfIncorrectState(view)
    }

    /** Запомнить активность [context] (если это она) и следить за активностями приложения. */
    private fun track(context: Context) {
        var base: Context? = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        (base as? Activity)?.let { activity ->
            if (!activity.isFinishing) activityRef = WeakReference(activity)
        }
        (context.applicationContext as? Application)?.let(::init)
    }
}
