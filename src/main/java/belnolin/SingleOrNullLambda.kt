@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package belnolin

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Handles a received channel result: stores a received value in [sink], or on close
 * rethrows the failure cause or emits the last stored value to [downstream].
 */
class SingleOrNullLambda(
        @JvmField
        val sink: Ref.ObjectRef<Any?>,
        @JvmField
        val downstream: FlowCollector<Any?>
) {
    suspend operator fun invoke(result: ChannelResult<Any?>) {
        // Channel is closed
        if (result.isFailure) {
            // Closed with an exception -> rethrow it
            result.exceptionOrNull()?.let { throw it }
            // Closed normally -> emit the stored value, if any
            sink.element?.let {
                // NULL stands for a received null, so it turns back into null; a plain null sink
                // skips the emit.
                val value = if (it === NULL) null else it
                downstream.emit(value)
            }
            // Reached only on normal close; the sink ends as DONE whether or not anything was
            // emitted.
            sink.element = DONE
        } else {
            // A value was received -> update sink
            sink.element = result.getOrNull()
        }
    }
}
