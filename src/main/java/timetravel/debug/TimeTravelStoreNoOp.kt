/*
 * Accepts any time-travel store and does nothing with it.
 */
package timetravel.debug

import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStore

object TimeTravelStoreNoOp : (TimeTravelStore<*, *, *>) -> Unit {
    override fun invoke(store: TimeTravelStore<*, *, *>) {}
}
