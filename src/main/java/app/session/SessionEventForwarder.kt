/*
 * Handles a session event by pushing the stored timestamp into the BehaviorSubject and then
 * passing the event to the previous callback, if there is one, so callbacks chain.
 */
package app.session

import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.util.statemachine.SessionEvent

internal class SessionEventForwarder(
    private val subject: BehaviorSubject<Long>,
    private val timestamp: Long,
    private val previousCallback: ((SessionEvent) -> Unit)?
) : (SessionEvent) -> Unit {
    override fun invoke(event: SessionEvent) {
        // The timestamp is fixed at construction, so every event pushes that same value, not the
        // time of the event.
        subject.onNext(timestamp)
        previousCallback?.invoke(event)
    }

}
