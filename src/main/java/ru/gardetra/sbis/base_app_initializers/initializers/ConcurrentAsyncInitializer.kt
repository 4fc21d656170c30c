/*
 * Runs app startup on an IO coroutine launched in the caller's scope, with three kinds of sibling
 * child coroutines. One runs the optional disk-space check, then doInit, then doAfterInit. One
 * runs the controller action. Each additional initializer gets its own. progressStatus becomes
 * InProgress when the work starts, and initStatus becomes InitCompleted only after the base and
 * controller children finish. When controller initialization is delayed, doAfterControllerAction
 * is skipped here and is left to PostSyncActionInvoker, which postInitialize runs later.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import androidx.annotation.WorkerThread
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber

/**
 * Асинхронный основной инициализатор.
 */
class ConcurrentAsyncInitializer(
    val delayedControllerInitialization: Boolean,
    @WorkerThread val controllerAction: () -> Unit,
    @WorkerThread val doAfterControllerAction: () -> Unit,
    @WorkerThread val doInit: () -> Unit,
    @WorkerThread val doAfterInit: () -> Unit,
    val additionalInitializers: List<AdditionalInitializer>,
    val withFreeDiskSpaceCheck: Boolean = true,
    val withUiStatus: Boolean = true
) : AppInitializer<ConcurrentAsyncInitializer.ProgressState> {

    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<ProgressState> = MutableStateFlow(ProgressState.NotStarted)

    override val progressHandler: AppInitializer.ProgressHandler<ProgressState> by lazy {
        ConcurrentAsyncInitializerProgressHandler(this)
    }

    /**
     * Null when getInstance throws; logMessage then writes only to Timber.
     */
    private val crashlytics: FirebaseCrashlytics? by lazy { runCatching { FirebaseCrashlytics.getInstance() }.getOrNull() }

    private val postSyncActionInvoker by lazy {
        // Status is passed as a lambda, so the invoker reads the value current at execution time
        // rather than the one at construction.
        PostSyncActionInvoker(delayedControllerInitialization, { initStatus.value }, doAfterControllerAction)
    }

    override fun initialize(application: Application, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            progressStatus.value = ProgressState.InProgress
            // Первая корутина, в которой линейно делаются базовые инициализации
            val baseInitializationJob = launch {
                if (withFreeDiskSpaceCheck) {
                    // A thrown exception here stops doInit and doAfterInit. Under coroutine rules
                    // it also fails the outer coroutine and cancels its siblings, so InitCompleted
                    // is never set.
                    launchDiskSpaceCheck(application)
                }
                doInit.invoke()
                doAfterInit.invoke()
            }

            // Вторая корутина, в которой параллельно запускаются контроллеры
            val controllerJob = launch {
                invokeControllerAction()
            }

            // These children are never joined, so InitCompleted can be set while additional
            // initializers are still running.
            for (currentInit in additionalInitializers) {
                launch {
                    logMessage("${currentInit::class.simpleName} started init", null)
                    currentInit.doInit(application)
                }
            }

            // Both joins are needed before marking completion; the order only affects waiting, not
            // the result.
            baseInitializationJob.join()
            controllerJob.join()
            initStatus.value = AppInitStateHolder.InitStatus.InitCompleted
        }
    }

    private fun invokeControllerAction() {
        controllerAction.invoke()
        // При отложенной инициализации действие после контроллеров здесь не выполняется
        if (!delayedControllerInitialization) {
            // In delayed mode this call comes only from PostSyncActionInvoker via postInitialize.
            doAfterControllerAction.invoke()
        }
    }

    private fun launchDiskSpaceCheck(application: Application) {
        if (NoMemoryOperator.isInternalMemoryNotSufficient(application)) {
            logMessage("Low disk space detected", null)
            throw Exception(application.getString(R.string.app_init_no_memory_details_msg))
        }
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }

    fun logMessage(message: String, key: String?) {
        crashlytics?.apply {
            // With a key the message is stored as a Crashlytics custom key value instead of a log
            // line.
            key?.let { setCustomKey(it, message) } ?: log(message)
        }

        Timber.i("${key ?: ""} $message")
    }

    /**
     * Always false, so no progress state ever requires user interaction.
     */
    override fun isProgressStatusRequireUserInteraction(state: ProgressState?): Boolean = false

    sealed class ProgressState {
        data object InProgress : ProgressState()
        data object NotStarted : ProgressState()
    }
}
