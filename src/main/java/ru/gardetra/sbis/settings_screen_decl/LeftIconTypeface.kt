package ru.gardetra.sbis.settings_screen_decl

/**
 * Шрифт иконки слева от элемента настроек.
 */
enum class LeftIconTypeface {
    SBIS_MOBILE_ICON
}
