/*
 * Resets a text layout params builder to 14sp text with no truncation and a line range of 1 to
 * Int.MAX_VALUE, using the view to convert sp to pixels.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.sp
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class EllipsizedTextConfigurer(private val view: SbisTextView): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.paint.setTextSize(view.sp(14).toFloat())
        // Int.MAX_VALUE leaves the line count uncapped, while minLines keeps at least one line.
        builder.maxLines = Int.MAX_VALUE
        builder.minLines = 1
        builder.ellipsize = null
    }
}
