package ru.gardetra.sbis.design.view.input.text.utils.model

import androidx.annotation.ColorInt

/**
 * Правая иконка многострочного поля ввода: символ шрифта иконок [iconText] и цвет [color] (null - цвет по умолчанию).
 */
data class MultilineRightIcon(
    val iconText: Char,
    @ColorInt val color: Int? = null
) {
    /** Символ иконки. */
    val icon: Char get() = iconText
}
