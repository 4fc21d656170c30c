/*
 * Returns the characters of text from range.first to range.last inclusive; for "hello" and 1..3
 * that is "ell".
 */
package app.text

import kotlin.ranges.IntRange

class RangeSubstring(
    private val text: CharSequence,
    private val mode: Int
) : Function1<IntRange, String> {
    override fun invoke(range: IntRange): String {
        return when (mode) {
            0 -> text.substring(range)
            else -> text.substring(range)
        }
    }
}
