/*
 * Text-layout setup step that switches the params to the icon paint and the configuration's
 * unselected icon text.
 */
package app.calendar.icon

import ru.gardetra.sbis.calendar_date_icon.CalendarDateIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** @SelfDocumented */
internal class SetIconTextLambda(val icon:  CalendarDateIcon) : kotlin.jvm.functions.Function1<TextLayout.TextLayoutParams, kotlin.Unit> {
    override fun invoke(param: TextLayout.TextLayoutParams) {
        param.paint = icon.iconPaint
        param.text = icon.configuration.icon
    }
}
