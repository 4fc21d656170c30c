/*
 * Throttles a flow to at most one value per period, with windows counted from the moment throttle
 * is called; the refs hold state shared with the collector.
 */
package lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrottleFlowLambda<T>(
    private val flow: Flow<T>,
    private val periodMillis: Long,
) {

    suspend fun throttle(collector: FlowCollector<T>) {
        val lastEmitTime = Ref.LongRef().apply { this.element = System.currentTimeMillis() }
        // Starts as false, so the first value always passes.
        val gateOpen = Ref.BooleanRef()

        flow.collect(ThrottledFlowCollector(lastEmitTime, periodMillis, gateOpen, collector))
    }
}
