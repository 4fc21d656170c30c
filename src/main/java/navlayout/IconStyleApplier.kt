/*
 * Copies the icon typeface and text size from the item layout's style into the text params and
 * keeps font padding on.
 */
package navlayout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.ItemBaseLayout

class IconStyleApplier(private val layout: ItemBaseLayout) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        p1.paint.typeface = layout.style.iconTypeface
        p1.paint.textSize = layout.style.iconTextSize
        p1.includeFontPad = true
    }
}
