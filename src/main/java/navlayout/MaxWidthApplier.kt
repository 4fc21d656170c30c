/*
 * Limits the text width to the space left after the content left offset and icon width; for
 * example, 300 total, 24 offset and 40 icon give 236.
 */
package navlayout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.ItemBaseLayout

class MaxWidthApplier(
    private val totalWidth: Int,
    private val layout: ItemBaseLayout
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        val leftOffset = layout.contentLeftOffset
        val iconSpaceWidth = layout.contentIconWidth
        p1.maxWidth = totalWidth - leftOffset - iconSpaceWidth
    }
}
