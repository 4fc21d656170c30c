package ru.gardetra.sbis.design.design_menu.model

/** Отметка выбранного пункта меню. */
enum class MenuSelectionStyle {
    /** Маркер слева от заголовка. */
    MARKER,

    /** Галочка. */
    CHECKBOX
}
