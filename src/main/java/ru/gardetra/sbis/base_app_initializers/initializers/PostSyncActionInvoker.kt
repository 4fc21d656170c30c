/*
 * Defers doAfterControllerAction until the main thread's message queue first goes idle, then runs
 * it on the Default dispatcher. execute does nothing unless delayed initialization is on and the
 * provided status is InitCompleted. An atomic flag lets only the first qualifying call register
 * the idle handler.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.os.Looper
import android.os.MessageQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import java.util.concurrent.atomic.AtomicBoolean

class PostSyncActionInvoker(
    private val delayedControllerInitialization: Boolean,
    private val initStatusProvider: () -> InitStatus,
    val doAfterControllerAction: () -> Unit,
    private val messageQueue: MessageQueue = Looper.getMainLooper().queue
) {
    private val executed = AtomicBoolean(false)

    /**
     * Однократно выполняет [doAfterControllerAction] при простое очереди сообщений после завершения инициализации.
     */
    fun execute(scope: CoroutineScope) {
        if (!delayedControllerInitialization) return
        if (initStatusProvider() != InitStatus.InitCompleted) return
        // Checked after the status, so a call made before completion does not use up the single
        // run.
        if (!executed.compareAndSet(false, true)) return
        val idleHandler = MessageQueue.IdleHandler {
            scope.launch(Dispatchers.Default) { doAfterControllerAction() }
            // Returning false removes the handler after its first idle callback.
            false
        }
        messageQueue.addIdleHandler(idleHandler)
    }
}
