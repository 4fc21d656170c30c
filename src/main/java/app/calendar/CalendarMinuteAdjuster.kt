/*
 * Shifts a Calendar in place. Indexes 0 and 1 leave it untouched, and any other index adds three
 * minutes.
 */
package app.calendar

import java.util.Calendar

internal class CalendarMinuteAdjuster(private val index: Int) : Function1<Calendar, Unit> {
    override fun invoke(cal: Calendar) {
        if (index == 0) return
        if (index == 1) return

        // Calendar.add rolls over the larger fields, so 12:58 becomes 13:01.
        cal.add(Calendar.MINUTE, 3)
    }

    companion object {
        val noOpFirst = CalendarMinuteAdjuster(0)
        val noOpSecond = CalendarMinuteAdjuster(1)
        val addThreeMinutes = CalendarMinuteAdjuster(2)
    }
}
