/*
 * Text-layout setup step that sets the params' paint color to the icon's selected or normal text
 * color.
 */
package app.calendar.icon

import ru.gardetra.sbis.calendar_date_icon.CalendarDateIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** @SelfDocumented */
internal class SetIconPaintColorLambda(
       val selected: Boolean,
       val icon: CalendarDateIcon) : kotlin.jvm.functions.Function1<TextLayout.TextLayoutParams, kotlin.Unit> {
    override fun invoke(param: TextLayout.TextLayoutParams): Unit {
         // Affects whichever paint the params hold at call time.
         param.paint.color = if (selected) icon.selectedTextColor else icon.textColor
    }
}
