package ru.gardetra.sbis.calendar_date_icon

/**
 * Состояние иконки календаря.
 *
 * @property counter число на иконке; null - без числа
 */
class CalendarDateIconController {
    var counter: Int? = null
}
