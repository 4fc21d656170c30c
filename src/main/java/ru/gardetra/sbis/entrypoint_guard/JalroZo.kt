package ru.gardetra.sbis.entrypoint_guard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import app.entrypoint.GuardProvider
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.bcr.BroadCastAssistant
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializerStub
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingResult
import ru.gardetra.sbis.entrypoint_guard.work.WorkerAssistant

/**
 * Охрана точек входа приложения: активности, сервисы, ресиверы и воркеры получают управление только
 * после инициализации приложения (или экран ошибки, если она не удалась).
 */
object JalroZo {

    /** Точка входа в приложение (Application, активность, сервис, ресивер, воркер). */
    interface EntryPoint

    /** Приложение; null, пока [initializeApp] не вызван (охрана тогда пропускает точки входа сразу). */
    @Volatile
    var application: Application? = null
        private set

    /** Инициализатор приложения. */
    @Volatile
    var appInitializer: AppInitializer<*> = AppInitializerStub
        private set

    /** Подмена базового контекста точек входа. */
    @Volatile
    var baseContextPatcher: BaseContextPatcher = BaseContextPatcher.Identity
        private set

    /** Область корутин процесса. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    internal val diagnosticMonitor = DiagnosticMonitor()

    val mutex = Mutex()

    val callbacksMutex = Mutex()

    /** Колбэки жизненного цикла активностей, ожидающие регистрации до конца инициализации. */
    val cachedActivityCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    @Volatile
    private var postInitializeDone = false

    /**
     * Первая точка входа, дождавшаяся инициализации, запускает отложенную инициализацию в главном потоке.
     */
    val assistantSupport: (EntryPoint) -> Unit = {
        if (!postInitializeDone) {
            postInitializeDone = true
            appInitializer.postInitialize(scope)
        }
    }

    val activityAssistant: ActivityAssistant by lazy { GuardProvider.ACTIVITY_ASSISTANT() as ActivityAssistant }

    val serviceAssistant: ServiceAssistant by lazy { GuardProvider.SERVICE_ASSISTANT() as ServiceAssistant }

    val broadCastAssistant: BroadCastAssistant by lazy { GuardProvider.BROADCAST_ASSISTANT() as BroadCastAssistant }

    val workerAssistant: WorkerAssistant by lazy { GuardProvider.WORKER_ASSISTANT() as WorkerAssistant }

    /**
     * Запускает инициализацию приложения [app] инициализатором [initializer].
     */
    fun <T> initializeApp(app: T, initializer: AppInitializer<*>) where T : Application, T : EntryPoint {
        application = app
        appInitializer = initializer
        postInitializeDone = false
        diagnosticMonitor.reportApplicationStarted(app)
        // Ошибка инициализации становится её статусом: точки входа покажут экран ошибки.
        val failureHandler = CoroutineExceptionHandler { _, error ->
            diagnosticMonitor.reportException(error)
            @Suppress("UNCHECKED_CAST")
            (initializer.initStatus as? MutableStateFlow<InitStatus>)?.value =
                InitStatus.InitFailure(error.message ?: error.javaClass.name, error)
        }
        initializer.initialize(app, CoroutineScope(scope.coroutineContext + failureHandler))
        if (initializer.initStatus.value == InitStatus.InitCompleted) {
            assistantSupport(app)
        }
    }

    fun setBaseContextPatcher(app: Application, patcher: BaseContextPatcher) {
        baseContextPatcher = patcher
    }

    /**
     * Сообщает колбэку [callbacks] о том, что активность [activity], уже дошедшая до состояния [state], прошла:
     * создание, старт, возобновление.
     */
    fun restoreLifecycleFor(state: Lifecycle.State, callbacks: Application.ActivityLifecycleCallbacks, activity: Activity) {
        if (state.isAtLeast(Lifecycle.State.CREATED)) callbacks.onActivityCreated(activity, null)
        if (state.isAtLeast(Lifecycle.State.STARTED)) callbacks.onActivityStarted(activity)
        if (state.isAtLeast(Lifecycle.State.RESUMED)) callbacks.onActivityResumed(activity)
    }

    /** Регистрирует колбэки жизненного цикла активностей приложения. */
    fun registerActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        application?.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Ждёт завершения инициализации или состояния, требующего действия пользователя.
     */
    suspend fun <T> waitTerminalOrBlockingResult(entryPoint: T): Result<Pair<InitStatus, Any?>> where T : EntryPoint {
        diagnosticMonitor.reportBlockingWaitStarted(entryPoint)
        @Suppress("UNCHECKED_CAST")
        val result = (appInitializer as AppInitializer<Any?>).waitTerminalOrBlockingResult()
        result.onSuccess { (status, progress) -> diagnosticMonitor.reportBlockingWaitFinished(entryPoint, status, progress) }
        return result
    }

    /** Перезапускает приложение с его стартового экрана. */
    fun restartApp(reason: String) {
        diagnosticMonitor.reportAppRestarting(reason)
        val app = application ?: return
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
            app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        Process.killProcess(Process.myPid())
    }

    /** Завершает процесс приложения. */
    fun exitProcess(reason: String) {
        diagnosticMonitor.reportAppForceStopping(reason)
        Process.killProcess(Process.myPid())
    }
}
