package mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

internal object ExecutorDispatchFunction {
    /** Hands [payload] to the executor as an intent or as an action. */
    class Execute(private val payload: Any, private val isIntent: Boolean) : (Any) -> Unit {
        /**
         * Generic arguments are erased, so the cast only checks that executor is an Executor.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(executor: Any) {
            if (isIntent) {
                (executor as Executor<Any, Any, *, *, *>).executeIntent(payload)
            } else {
                (executor as Executor<Any, Any, *, *, *>).executeAction(payload)
            }
        }
    }

    /** Appends [payload] when already draining, else starts draining. */
    class Queue(private val payload: Any) : (Any) -> Any {
        override fun invoke(old: Any): Any {
            // Any value other than a State throws ClassCastException here.
            old as State
            // When idle, the payload is not stored; only isDraining turns true.
            return if (old.isDraining) old.copy(queue = old.queue + payload) else old.copy(isDraining = true)
        }
    }
}
