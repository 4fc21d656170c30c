/*
 * Measures the width of an SbisTextView's text with its paint, by layout; null text is measured as
 * empty.
 */
package app.topnav

import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

object TextWidthGetter : (Any?) -> Any? {
    override fun invoke(textView: Any?): Any? {
        // Any argument that is not an SbisTextView, null included, makes the cast throw.
        val view = (textView as SbisTextView)
        return view.paint.getTextWidth(view.text ?: "", byLayout = true)
    }
}
