/*
 * Runs app startup on the calling thread, blocking it until the controller task, the main init
 * task and every additional initializer have finished in parallel on the IO dispatcher. Once they
 * finish, it checks the low-memory flag, runs doAfterInit and publishes InitCompleted or
 * InitFailure through initStatus. A separate coroutine sets that flag from ActivityManager memory
 * info while initialization is running. When delayedControllerInitialization is true,
 * doAfterControllerAction is left out of this phase and handed to PostSyncActionInvoker, which
 * postInitialize starts.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Синхронно/блокирующая реализация [AppInitializer]а
 *
 * Если указана переменная [delayedControllerInitialization] то запуск [doAfterControllerAction] производится
 * после первого отображения UI через [PostSyncActionInvoker].
 */
internal class ConcurrentBlockingInitializer(
    /**
     * Флаг указывает на то, следует ли выполнить [doAfterControllerAction] после первого отображения UI.
     */
    internal val delayedControllerInitialization: Boolean,
    /**
     * Задача по синхронной воркерная задача по инициализации контроллера.
     */
    @WorkerThread
    private val controllerAction: () -> Unit,
    /**
     *  Метод, исполняемый после [controllerAction].
     */
    @WorkerThread
    private val doAfterControllerAction: () -> Unit,
    /**
     * Основная задача инициализации.
     */
    @WorkerThread
    internal val doInit: () -> Unit,
    /**
     * Метод, исполняемый после окончания основной задачи инициализации.
     */
    @MainThread
    internal val doAfterInit: () -> Unit,
    /**
     * Дополнительные задачи по инициализации.
     */
    internal val additionalInitializers: List<AdditionalInitializer>
) : AppInitializer<Any?> {
    /** Отображение статуса инициализации. */
    override val initStatus: MutableStateFlow<InitStatus> =
        MutableStateFlow(InitStatus.NotInitialized)

    /** Отображение статуса прогресса инициализации. */
    override val progressStatus: MutableStateFlow<Any?> =
        MutableStateFlow(null)

    // Признак нехватки памяти, выявленной при инициализации
    internal val lowMemory = AtomicBoolean(false)

    /**
     * Обработчик отображения прогресса.
     */
    override val progressHandler: AppInitializer.ProgressHandler<Any?> =
        object : AppInitializer.ProgressHandler<Any?> {
            // No-op, because isProgressStatusRequireUserInteraction always returns false, so no
            // state ever asks for user input.
            override fun userInteractionRequireCallBack(state: Any?, isHandled: Boolean) {
                // do nothing
            }
        }

    /**
     * Yields null when getInstance throws, so log then writes only to Timber; the lazy is
     * evaluated once, so a null result stays null.
     */
    private val crashlytics = lazy {
        try {
            FirebaseCrashlytics.getInstance()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Receives a reader of the current initStatus value rather than a snapshot, so the invoker
     * sees the status as of the moment it asks.
     */
    private val postSyncActionInvoker = lazy {
        PostSyncActionInvoker(
            delayedControllerInitialization,
            { initStatus.value },
            doAfterControllerAction
        )
    }

    override fun isProgressStatusRequireUserInteraction(state: Any?) = false

    /**
     * Прерывает инициализацию, если была выявлена нехватка памяти.
     */
    internal fun checkDiskSpace(application: Application) {
        // Reads the flag at this moment; it is false unless the memory-check coroutine in
        // initialize has already set it.
        if (lowMemory.get()) {
            throw Exception(application.getString(R.string.app_init_no_memory_details_msg))
        }
    }

    /**
     * Инициализация контроллера; при отложенной инициализации [doAfterControllerAction] выполняется позже.
     */
    internal fun invokeControllerAction() {
        controllerAction()
        // With delayed initialization, doAfterControllerAction is left to postInitialize instead.
        if (!delayedControllerInitialization) {
            doAfterControllerAction()
        }
    }

    internal fun log(message: String, key: String?) {
        // A keyed message is stored as the value of that custom key, replacing any earlier value;
        // an unkeyed one is appended to the crash log.
        if (key != null) crashlytics.value?.setCustomKey(key, message)
        else crashlytics.value?.log(message)
        // A null key leaves a leading space, so "blocking init begin" is logged as " blocking init
        // begin".
        Timber.i("${key ?: ""} $message")
    }

    override fun initialize(application: Application, scope: CoroutineScope) {
        log("blocking init begin", null)

        // Runs concurrently with the blocking phase below and does not block it; any exception
        // here is only logged.
        scope.launch(Dispatchers.Default) {
            try {
                val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (activityManager != null) {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    // Only the system's lowMemory verdict counts; availMem is used just for the
                    // log line.
                    if (memoryInfo.lowMemory) {
                        lowMemory.set(true)
                        log("App is initialized with low available memory: ${memoryInfo.availMem}", null)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error when detecting memory size")
            }
        }

        // Blocks the caller until the whole block completes; code outside the async calls,
        // including doAfterInit, runs on this calling thread.
        val mainActionResult: InitStatus = runBlocking {
            runCatching {
                // coroutineScope makes a failure in any task cancel its siblings and rethrow, so
                // runCatching turns it into InitFailure with the message, or an empty one when it
                // is null.
                coroutineScope {
                val controllerActionDeferred = async(Dispatchers.IO) { invokeControllerAction() }
                val initDeferred = async(Dispatchers.IO) { doInit() }

                // One deferred per initializer; an empty list simply adds no jobs.
                val customJobs = additionalInitializers
                    .map { async(Dispatchers.IO) { it.doInit(application) } }
                controllerActionDeferred.await()
                initDeferred.await()
                customJobs.awaitAll()

                // Runs only after every task has succeeded, so a low-memory abort replaces a
                // successful result with InitFailure and skips doAfterInit.
                checkDiskSpace(application)
                doAfterInit()
                }
            }.fold(
                onSuccess = { InitStatus.InitCompleted },
                onFailure = { InitStatus.InitFailure(it.message.orEmpty(), it) }
            )
        }
        // Published only after the blocking phase, so observers see NotInitialized until
        // initialize returns.
        initStatus.update { mainActionResult }
        Timber.i("init end with $mainActionResult")
    }

    override fun postInitialize(scope: CoroutineScope) {
        // Creates the invoker on the first call and reuses the same instance on later calls.
        postSyncActionInvoker.value.execute(scope)
    }

}
