package ru.gardetra.sbis.common.util.dateperiod

import java.util.Calendar
import java.util.Date

/** Календарь на момент этой даты (часовой пояс и локаль по умолчанию). */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }
