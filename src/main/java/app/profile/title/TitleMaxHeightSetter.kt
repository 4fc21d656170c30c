/*
 * Sets the title layout width and a maximum height that the view computes from the requested
 * number of lines.
 */
package app.profile.title

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.profile.titleview.TitleTextView

internal class TitleMaxHeightSetter(
    private val width: Int,
    private val view: TitleTextView,
    private val maxLines: Int
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.layoutWidth = width
        params.maxHeight = view.getMaxHeight(maxLines)
    }
}
