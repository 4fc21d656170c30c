/*
 * Sets the text max width to the layout's right alignment value and throws NullPointerException if
 * that value is null.
 */
package navlayout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.ItemBaseLayout

class RightAlignmentApplier(
    private val layout: ItemBaseLayout
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        p1.maxWidth = layout.rightAlignment!!
    }
}
