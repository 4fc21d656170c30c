/*
 * Waits the state's own delay, then posts that state and stores it as the holder's last state.
 */
package app.list.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.gardetra.sbis.list.view.container.State

internal class DelayedPostValue(
    private val state: State?,
    private val liveData: ListStateHolder,
    private val holder: ListStateHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null state throws here, and cancelling the delay skips both later steps.
        delay(state!!.timeDelayBeforeShowMs)
        liveData.postValue(state)
        holder.lastState = state
    }
}
