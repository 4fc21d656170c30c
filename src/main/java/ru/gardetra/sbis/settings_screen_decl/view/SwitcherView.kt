package ru.gardetra.sbis.settings_screen_decl.view

/**
 * Переключатель экрана настроек.
 */
interface SwitcherView : CompoundView {

    /** Задаёт состояние переключателя. */
    fun setChecked(isChecked: Boolean)
}
