package mvi.store

import com.arkivanov.mvikotlin.core.rx.Disposable

/**
 * Each drainQueue call removes one item, and draining ends only once the queue is already empty.
 */
internal object ProcessQueueFunction {
    /** Leaves the disposable untouched. */
    val disposeNoOp: Disposable.() -> Unit = {}

    /** Takes the head off the queue, or stops draining once the queue is empty. */
    val drainQueue: (State) -> State = {
        if (it.queue.isNotEmpty()) it.copy(queue = it.queue.drop(1)) else it.copy(isDraining = false)
    }
}
