package ru.gardetra.sbis.common.lifecycle

import android.app.Activity
import android.app.Application
import app.lifecycle.foreground.ForegroundStatePublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Следит, есть ли у приложения запущенные (видимые) активности.
 */
object AppLifecycleTracker {

    private var startedActivities = 0
    private var started = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Признак нахождения приложения на переднем плане, обновляется при смене состояния. */
    val isAppInForegroundFlow = MutableStateFlow(false)

    @JvmStatic
    fun isAppInForeground(): Boolean = startedActivities > 0

    /** Начинает отслеживание активностей приложения; повторный вызов ничего не делает. */
    @JvmStatic
    fun start(app: Application) {
        if (started) return
        started = true
        app.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) scope.launch(block = ForegroundStatePublisher())
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities > 0 && --startedActivities == 0) scope.launch(block = ForegroundStatePublisher())
            }
        })
    }

    /** Публикует текущий признак в [isAppInForegroundFlow]. */
    suspend fun checkAppIsForeground() = coroutineScope(ForegroundStatePublisher())
}
