/*
 * Caps the layout's max width at the space left after removing the filter icon width and the two
 * style-holder offsets.
 */
package search.filter.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView

internal class SetMaxWidthLambda(private val availableWidth: Int, private val filterView: SbisFilterView) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p: TextLayout.TextLayoutParams) {
        // For example, availableWidth 300, icon width 40, iconOffsetRight 8 and filterOffsetLeft
        // 12 give a max width of 240.
        p.maxWidth = availableWidth - filterView.filterIcon.width -
                filterView.styleHolder.iconOffsetRight - filterView.styleHolder.filterOffsetLeft
    }
}
