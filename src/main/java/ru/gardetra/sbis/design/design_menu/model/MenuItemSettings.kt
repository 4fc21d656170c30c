package ru.gardetra.sbis.design.design_menu.model

import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Настройки пункта меню.
 *
 * @property showDivider показать разделитель под пунктом
 * @property emptyIconSpaceEnabled оставлять место под иконку и у пункта без иконки
 * @property iconAlignment сторона иконки
 * @property iconColor цвет иконки (иначе - цвет стиля)
 * @property titleColor цвет заголовка (иначе - цвет стиля)
 */
data class MenuItemSettings(
    val showDivider: Boolean = false,
    val emptyIconSpaceEnabled: Boolean = false,
    val iconAlignment: HorizontalPosition = HorizontalPosition.LEFT,
    val iconColor: SbisColor? = null,
    val titleColor: SbisColor? = null
) {
    /** Отмечен ли пункт (меняется выбором в меню). */
    internal var variableSelectionState: ItemSelectionState = ItemSelectionState.UNCHECKED
}
