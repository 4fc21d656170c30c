/*
 * Sets the layout text to the filter icon string from the filter view's style holder, read fresh
 * at each invocation.
 */
package search.filter.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView

internal class SetFilterIconTextLambda(private val filterView: SbisFilterView) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p: TextLayout.TextLayoutParams) {
        p.text = filterView.styleHolder.filterIcon
    }
}
