package ru.gardetra.sbis.design.design_menu.api

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings

/**
 * Пункт меню, как его рисует [ru.gardetra.sbis.design.design_menu.view.MenuItemView]: заголовок,
 * подзаголовок (комментарий), иконка, настройки отображения и уровень вложенности.
 */
interface BaseMenuItem {

    /** Заголовок пункта. */
    val title: String?

    /** Подзаголовок (комментарий под заголовком); пустой или null - без комментария. */
    val subTitle: String?
        get() = null

    /** Иконка пункта; null - без иконки. */
    val icon: SbisMobileIcon.Icon?
        get() = null

    /** Настройки отображения пункта. */
    val settings: MenuItemSettings

    /** Уровень вложенности пункта (0 - верхний), задаёт отступ слева. */
    val hierarchyLevel: Int
        get() = 0
}
