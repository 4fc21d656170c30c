package ui.counter

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable

/**
 * Sets the color of one of the drawable's paints; [kind] 0 selects the first paint,
 * any other value the second one.
 */
internal class CounterColorSetterLambda(
    private val drawable: SbisCounterDrawable,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Only 0 selects primaryPaint; every other kind, including negative values, goes to
        // secondaryPaint.
        when (kind) {
            0 -> {
                // p1 may be any Number; toInt() keeps the low 32 bits of a Long.
                drawable.primaryPaint.color = (p1 as Number).toInt()
            }
            else -> {
                drawable.secondaryPaint.color = (p1 as Number).toInt()
            }
        }
        return Unit
    }
}
