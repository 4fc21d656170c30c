/*
 * Runs app startup as one synchronous sequence on the calling thread: a free-memory check, the
 * controller action, the post-controller action unless it is delayed, the main init, then each
 * additional initializer. The whole sequence sits in runCatching, so its single outcome becomes
 * initStatus: InitCompleted, or InitFailure carrying the thrown message and throwable. Progress is
 * never reported: progressStatus stays null and no state asks for user interaction. postInitialize
 * hands over to a PostSyncActionInvoker. The invoker reads initStatus through a lambda, so it sees
 * the value current at the moment it asks, not the value when it was built.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Последовательный блокирующий инициализатор: контроллер, основная инициализация и дополнительные задачи
 * выполняются друг за другом на вызывающем потоке.
 */
class BlockingInitializer(
    val delayedControllerInitialization: Boolean,
    private val controllerAction: () -> Unit,
    val doAfterControllerAction: () -> Unit,
    private val doInit: () -> Unit,
    private val additionalInitializers: List<AdditionalInitializer>
) : AppInitializer<Any?> {

    /**
     * Starts as NotInitialized and is written once, at the end of initialize.
     */
    override val initStatus: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<Any?> = MutableStateFlow(null)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> = object : AppInitializer.ProgressHandler<Any?> {}

    /**
     * Holds the result of the last memory check and stays readable after initialize has already
     * turned a shortage into InitFailure.
     */
    val isMemoryNotSufficient = AtomicBoolean(false)

    /**
     * Built on the first postInitialize call and reused by later calls.
     */
    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInitialization, { initStatus.value }, doAfterControllerAction)
    }

    override fun isProgressStatusRequireUserInteraction(state: Any?) = false

    override fun initialize(application: Application, scope: CoroutineScope) {
        // An exception from any step, the memory check included, skips every later step and
        // becomes InitFailure, with an empty string when the exception has no message.
        initStatus.value = runCatching {
            isMemoryNotSufficient.set(NoMemoryOperator.isInternalMemoryNotSufficient(application))
            // A shortage stops startup before the controller action and uses the localized
            // resource text as the failure message.
            if (isMemoryNotSufficient.get()) throw Exception(application.getString(R.string.app_init_no_memory_details_msg))
            controllerAction()
            // When delayedControllerInitialization is true, the action is not run here; the same
            // flag and action are given to PostSyncActionInvoker instead.
            if (!delayedControllerInitialization) doAfterControllerAction()
            doInit()
            // Runs in list order; the first initializer that throws stops all the ones after it.
            additionalInitializers.forEach { it.doInit(application) }
        }.fold(
            onSuccess = { InitStatus.InitCompleted },
            onFailure = { InitStatus.InitFailure(it.message.orEmpty(), it) }
        )
        // Logged only after the status is set, so the log shows the final outcome.
        Timber.i("init end with ${initStatus.value}")
    }

    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }
}
