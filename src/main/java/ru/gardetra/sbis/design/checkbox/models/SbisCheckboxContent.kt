package ru.gardetra.sbis.design.checkbox.models

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Класс, описывающий содержимое чекбокса
 */
sealed class SbisCheckboxContent {
    /**
     * Контент текстового содержимого
     * @param text - текст контента
     * @param isMaxLines - признак ограничения контента по числу строк
     */
    data class TextContent constructor(
        val text: String,
        @ColorInt
        val color: Int? = null,
        var isMaxLines: Boolean? = null
    ) : SbisCheckboxContent()

    /**
     * Контент, содержащий иконку
     * @param drawable drawable контента
     * @param iconText текст иконки
     * @param color цвет контента (иконки или цвета иконки)
     */
    data class IconContent(
        val drawable: Drawable?,
        val iconText: CharSequence?,
        @ColorInt
        val color: Int?
    ) : SbisCheckboxContent() {

        /** Конструктор для текста полученного с иконки */
        constructor(iconText: CharSequence, @ColorInt color: Int? = null) : this(
            drawable = null,
            iconText = iconText,
            color = color
        )

        /** Конструктор для иконки */
        constructor(drawable: Drawable, @ColorInt color: Int? = null) : this(
            drawable = drawable,
            iconText = null,
            color = color
        )
    }

    /**
     * Заглушка или отсутствие контента
     */
    object NoContent : SbisCheckboxContent()

}
