/*
 * Sets the layout text to the style holder's filterIconFiled string when useFiledIcon is true, and
 * otherwise to the plain filterIcon string, both read at call time.
 */
package search.filter.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView

internal class SetFilterTextLambda(private val useFiledIcon: Boolean, private val filterView: SbisFilterView) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p: TextLayout.TextLayoutParams) {
        p.text = if (useFiledIcon) filterView.styleHolder.filterIconFiled else filterView.styleHolder.filterIcon
    }
}
