package ru.gardetra.sbis.zenronia.impl.utills

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import timber.log.Timber

/**
 * Класс для отслеживания состояния активити приложения
 */
internal class ActivityLifecycleWatcher constructor(
    mainActivityProvider: FeatureProvider<MainActivityProvider>,
) {

    /**Имя главной активити приложения*/
    private val mainActivityClassName: String? = mainActivityProvider.get().getMainActivityIntent().component?.className

    /**State flow для состояния активити*/
    val activityIsStarted = MutableStateFlow(false)

    /**Листнер для отслеживания состояний активити*/
    private val activityLifecycleListener = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Timber.d("activityLifecycle onActivityCreated")
        }

        override fun onActivityStarted(activity: Activity) {
            Timber.d("activityLifecycle onActivityStarted $activity")
            // Only the main activity, matched by class name against the main intent's component,
            // changes the state. Other activities are only logged.
            if (mainActivityClassName == activity.javaClass.canonicalName)
                // The value is set directly from this plain callback, on the main thread. The
                // state flow keeps just the latest value and ignores repeats of an equal one.
                activityIsStarted.value = true
        }

        override fun onActivityResumed(activity: Activity) {
            Timber.d("activityLifecycle onActivityResumed")
        }

        override fun onActivityPaused(activity: Activity) {
            Timber.d("activityLifecycle onActivityPaused")
        }

        override fun onActivityStopped(activity: Activity) {
            Timber.d("activityLifecycle onActivityStopped $activity")
            // Stopping the main activity sets the state back to false, so it reads true between
            // the main activity's onStart and onStop.
            if (mainActivityClassName == activity.javaClass.canonicalName)
                activityIsStarted.value = false
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            Timber.d("activityLifecycle onActivityDestroyed")
        }
    }

    /**Функция регистрации листнера состояний активити*/
    fun registerActivityLifecycle(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(activityLifecycleListener)
    }
}
