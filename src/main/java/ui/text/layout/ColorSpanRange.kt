/*
 * Pairs a foreground color span with the start and end offsets it covers.
 */
package ui.text.layout

import android.text.style.ForegroundColorSpan

data class ColorSpanRange(
    val start: Int,
    val end: Int,
    val span: ForegroundColorSpan
) {

    /**
     * The output labels the class as ColorSpan.
     */
    override fun toString(): String = "ColorSpan(start=$start, end=$end, span=$span)"
}
