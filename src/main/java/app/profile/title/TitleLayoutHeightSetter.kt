/*
 * Sets the title layout width and caps its height at the value that the view computes for the
 * given line count.
 */
package app.profile.title

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.profile.titleview.TitleTextView

internal class TitleLayoutHeightSetter(
    private val width: Int,
    private val view: TitleTextView,
    private val maxLines: Int
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.layoutWidth = width
        params.maxHeight = view.getMaxHeight(maxLines)
    }
}
