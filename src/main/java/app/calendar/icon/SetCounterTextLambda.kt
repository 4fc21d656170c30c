/*
 * Text-layout setup step that writes the controller's counter as integer text, or empty text when
 * the counter is null.
 */
package app.calendar.icon

import ru.gardetra.sbis.calendar_date_icon.CalendarDateIconController
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** @SelfDocumented */
internal class SetCounterTextLambda(val controller: CalendarDateIconController) : Function1<TextLayout.TextLayoutParams, Unit> {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = controller.counter?.toInt()?.toString() ?: ""
    }
}
