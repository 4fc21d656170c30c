package ru.gardetra.sbis.settings_screen_decl.view

/**
 * Управление видимостью и доступностью элемента экрана настроек.
 */
interface ItemView {
    fun hide()
    fun show()
    fun disable()
    fun enable()
    fun setClickable(value: Boolean)
}
