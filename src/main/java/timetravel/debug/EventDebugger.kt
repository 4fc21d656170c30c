package timetravel.debug

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStoreImpl
import com.arkivanov.mvikotlin.utils.internal.atomic
import com.arkivanov.mvikotlin.utils.internal.getValue
import com.arkivanov.mvikotlin.utils.internal.setValue

/**
 * Runs a fresh executor of the [store] for debugging and keeps it as the store's debugging executor.
 */
class EventDebugger(val store: TimeTravelStoreImpl) {

    /**
     * Creates a new executor whose state starts at [event], lets [action] drive it,
     * then disposes the previous debugging executor and keeps the new one instead.
     * @param action executor's logic
     */
    fun runDebugExecutor(event: Any, action: (Executor<Any, Any, Any, Any, Any>) -> Unit) {
        // Holds the state the new executor reads; it starts at the debugged event and nothing here
        // changes it.
        var localState by atomic(event)
        val executor = store.b.invoke()
        executor.init(
            object : Executor.Callbacks<Any, Any, Any> {
                override val state: Any
                    get() = localState

                // Messages and labels from the debug run are discarded.
                override fun onMessage(message: Any) {
                }

                override fun onLabel(label: Any) {
                }
            }
        )
        action(executor)
        // Runs only after action returns, so if action throws, the previous executor stays in
        // place and undisposed.
        store.debuggingExecutor?.dispose()
        store.debuggingExecutor = executor
    }
}
