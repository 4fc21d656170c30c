/*
 * Text-layout setup step that sets both the glyph text and the paint color, choosing selected or
 * normal variants from one flag.
 */
package app.calendar.icon

import ru.gardetra.sbis.calendar_date_icon.CalendarDateIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** @SelfDocumented */
internal class SetIconTextAndColorLambda(
       val selected: Boolean,
       val icon: CalendarDateIcon,
       ) : kotlin.jvm.functions.Function1<TextLayout.TextLayoutParams, kotlin.Unit> {
    override fun invoke(param: TextLayout.TextLayoutParams) {
        // Inside run, a bare icon is the configuration's icon, not this class's field.
        param.text = icon.configuration.run {
            if (selected) selectedIcon
            else icon
        }
        param.paint.color = if (selected) icon.selectedIconColor else icon.iconColor
    }
}
