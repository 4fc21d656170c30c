package ru.gardetra.sbis.design.design_menu.model

/** Тип выбора пунктов меню. */
sealed class MenuSelectionType {

    /** Одиночный выбор: выбранный пункт отмечается значком стиля [selectionStyle]. */
    class Single(val selectionStyle: MenuSelectionStyle = MenuSelectionStyle.MARKER) : MenuSelectionType()

    /** Множественный выбор: у каждого пункта чекбокс. */
    object Multiple : MenuSelectionType()
}
