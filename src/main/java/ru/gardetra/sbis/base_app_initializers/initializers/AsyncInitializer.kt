/*
 * Runs app initialization on an IO coroutine and reports progress and outcome through two state
 * flows. initialize sets progress to InProgress, which makes progressHandler swap in the launch
 * fragment. In the background it then checks free disk space, runs the controller action,
 * optionally runs the after-controller action, runs the main init, and runs each additional
 * initializer in list order. Any exception stops the sequence and becomes InitFailure.
 * postInitialize passes the work to a lazily built invoker that reads the current init status.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.app_init.LaunchFragment
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Последовательный асинхронный инициализатор: те же шаги, что у блокирующего, но в фоновой корутине,
 * пока экран запуска показывает прогресс.
 */
class AsyncInitializer(
    val delayedControllerInitialization: Boolean,
    private val controllerAction: () -> Unit,
    val doAfterControllerAction: () -> Unit,
    private val doInit: () -> Unit,
    private val withFreeDiskSpaceCheck: Boolean = true,
    val withUiStatus: Boolean,
    private val additionalInitializers: List<AdditionalInitializer>
) : AppInitializer<ConcurrentAsyncInitializer.ProgressState> {

    /**
     * Stays NotInitialized while the background work runs, and is set once, to InitCompleted or
     * InitFailure, when it ends.
     */
    override val initStatus: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.NotInitialized)

    override val progressStatus = MutableStateFlow<ConcurrentAsyncInitializer.ProgressState>(
        ConcurrentAsyncInitializer.ProgressState.NotStarted
    )

    override val progressHandler = object : AppInitializer.ProgressHandler<ConcurrentAsyncInitializer.ProgressState> {
        override fun handle(activity: AppCompatActivity, container: FrameLayout, state: ConcurrentAsyncInitializer.ProgressState) {
            // Any other progress state leaves the container unchanged.
            if (state == ConcurrentAsyncInitializer.ProgressState.InProgress) {
                activity.supportFragmentManager.beginTransaction()
                    .replace(container.id, LaunchFragment.newInstance(withUiStatus = withUiStatus)).commitNow()
            }
        }
    }

    private val postSyncActionInvoker by lazy {
        // Built on the first postInitialize call. It receives a reader of initStatus rather than a
        // snapshot, so it sees the status current when it runs.
        PostSyncActionInvoker(delayedControllerInitialization, { initStatus.value }, doAfterControllerAction)
    }

    /**
     * Returns false for every state.
     */
    override fun isProgressStatusRequireUserInteraction(state: ConcurrentAsyncInitializer.ProgressState?) = false

    override fun initialize(application: Application, scope: CoroutineScope) {
        progressStatus.value = ConcurrentAsyncInitializer.ProgressState.InProgress
        scope.launch(Dispatchers.IO) {
            // runCatching turns an exception from any step into a failure status, and the steps
            // after the failing one are skipped.
            initStatus.value = runCatching {
                // When the check is enabled and storage is insufficient, the thrown message
                // becomes the InitFailure message and the controller action never runs.
                if (withFreeDiskSpaceCheck && NoMemoryOperator.isInternalMemoryNotSufficient(application)) {
                    throw Exception(application.getString(R.string.app_init_no_memory_details_msg))
                }
                controllerAction()
                // When delayedControllerInitialization is true, doAfterControllerAction is skipped
                // here; the same flag is passed to the invoker used by postInitialize.
                if (!delayedControllerInitialization) doAfterControllerAction()
                doInit()
                // Additional initializers run one after another on this IO coroutine, after
                // doInit, and the first failure stops the remaining ones.
                additionalInitializers.forEach { it.doInit(application) }
            }.fold(
                onSuccess = { InitStatus.InitCompleted },
                onFailure = { InitStatus.InitFailure(it.message.orEmpty(), it) }
            )
        }
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }
}
