package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.view.View
import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

/** API вью пункта меню навигационной панели. */
interface NavViewItemViewApi {

    /** Раскрываемое содержимое пункта. */
    var content: NavigationItemContent?

    /** Порядковый номер пункта (уровень для выравнивания заголовков вложенных пунктов). */
    var ordinal: Int

    /** Показывать ли стрелку раскрытия содержимого. */
    var contentVisible: Boolean

    /** Раскрыто ли содержимое. */
    var contentExpanded: Boolean

    /** Нажатие на стрелку раскрытия содержимого. */
    var expandIconButtonClickListener: View.OnClickListener?

    /** Основной счётчик. */
    var counter: String

    /** Второстепенный счётчик. */
    var counterSecondary: String

    /** Иконка кнопки справа (строковый ресурс шрифта иконок), 0 - без кнопки. */
    var buttonIconRes: Int

    /** Нажатие на кнопку справа. */
    var iconButtonClickListener: View.OnClickListener?

    /** Выравнивать заголовок по правому краю заголовков пунктов уровня [parentOrdinal]. */
    fun setRightAlignment(parentOrdinal: Int): Disposable?

    /** Подпись пункта. */
    fun setLabel(label: NavigationItemLabel?)

    /** Иконка пункта (строковый ресурс шрифта иконок). */
    fun setIconRes(@StringRes iconRes: Int)

    /** День месяца в иконке-календаре ([calendarDay]), null - обычная иконка. */
    fun setIconCalendarDay(@StringRes calendarDay: Int?)
}
