package ru.gardetra.sbis.design.design_menu.model

/**
 * Настройки пункта меню.
 *
 * @property showDivider показать разделитель под пунктом
 */
data class MenuItemSettings(
    val showDivider: Boolean = false
)
