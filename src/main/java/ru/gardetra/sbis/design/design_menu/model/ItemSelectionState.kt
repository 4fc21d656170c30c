package ru.gardetra.sbis.design.design_menu.model

/** Состояние отметки пункта меню. */
enum class ItemSelectionState {
    UNCHECKED,
    CHECKED
}
