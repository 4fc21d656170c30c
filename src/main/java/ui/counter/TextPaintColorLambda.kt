/*
 * Writes a color, passed in as the single argument, into the captured TextPaint and returns Unit.
 */
package ui.counter

import android.text.TextPaint
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Sets the color of the given [TextPaint].
 */
internal class TextPaintColorLambda(
    private val paint: TextPaint,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A non-Number argument throws ClassCastException, and toInt narrows wider numbers
                // to an Int color.
                paint.color = (p1 as Number).toInt()
            }
            else -> {
                paint.color = (p1 as Number).toInt()
            }
        }
        return Unit
    }
}
