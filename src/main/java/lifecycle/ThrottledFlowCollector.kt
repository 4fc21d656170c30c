package lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ThrottledFlowCollector<T>(
    private val lastEmitTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val gateOpen: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val now = System.currentTimeMillis()
        val sinceLastEmit = now - lastEmitTime.element
        // Once a new interval starts, align the window start to the interval grid and let one value through
        if (sinceLastEmit >= intervalMillis) {
            // Example: interval 1000, last 0, now 2500 gives 2 intervals, so the window starts at
            // 2000.
            val intervals = sinceLastEmit / intervalMillis
            lastEmitTime.element += intervals * intervalMillis
            gateOpen.element = false
        }

        // Only the first value in each window passes; later ones are dropped.
        if (!gateOpen.element) {
            downstream.emit(value)
            gateOpen.element = true
        }
    }
}
