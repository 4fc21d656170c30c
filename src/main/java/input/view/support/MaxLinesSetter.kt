/*
 * Caps a TextLayout's line count: Int.MAX_VALUE for multiline, otherwise 3; for example, false
 * gives params.maxLines = 3.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class MaxLinesSetter(private val isMultiline: Boolean) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        val maxLines = if (isMultiline) {
            Int.MAX_VALUE
        } else {
            3
        }

        params.maxLines = maxLines
    }
}
