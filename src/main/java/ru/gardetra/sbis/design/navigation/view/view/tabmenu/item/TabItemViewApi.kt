package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/**
 * API элемента меню навигации по табам.
 */
interface TabItemViewApi {

    /** Значение счётчика таба, 0 - счётчик не показывается. */
    var counter: Int

    /** Символ иконки таба. */
    var icon: String

    /** Общие краски и размеры элементов меню. */
    var paints: TabMenuItemSharedPaints

    /** Стиль счётчика. */
    var counterStyle: SbisCounterStyle

    /** Подпись таба. */
    var viewLabel: NavigationItemLabel?

    /** Текст подписи таба. */
    val text: String

    /** Установить иконку по строковому ресурсу символа, 0 - без иконки. */
    fun setIconRes(@StringRes iconRes: Int)

    /** Показать вместо иконки календарь с номером дня [calendarDay], null - убрать календарь. */
    fun setIconCalendarDay(calendarDay: Int?)

    /** Разместить подпись по текущей ширине таба. */
    fun layout()
}
