/*
 * Text-layout setup step that replaces the params' paint with the icon's text paint, leaving the
 * text untouched.
 */
package app.calendar.icon

import ru.gardetra.sbis.calendar_date_icon.CalendarDateIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** @SelfDocumented */
internal class SetIconPaintLambda(val icon: CalendarDateIcon) : kotlin.jvm.functions.Function1<TextLayout.TextLayoutParams, kotlin.Unit> {
    override fun invoke(param: TextLayout.TextLayoutParams) {
        param.paint = icon.textPaint
    }
}
