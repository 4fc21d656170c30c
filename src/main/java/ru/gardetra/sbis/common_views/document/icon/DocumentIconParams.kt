package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt

/**
 * Параметры иконки документа: размер [sizePx] (0 - по границам [DocumentIconDrawable]) и цвет [color].
 * Наследники узнают об изменениях через [onSizeChanged] и [onColorChanged].
 */
abstract class DocumentIconParams(sizePx: Int, @ColorInt color: Int) {

    private var currentSizePx = sizePx
    private var currentColor = color

    /** Размер иконки в пикселях. */
    val sizePx: Int get() = currentSizePx

    /** Цвет иконки. */
    @get:ColorInt
    val color: Int get() = currentColor

    /** Устанавливает размер иконки в пикселях. */
    fun setSizePx(sizePx: Int) {
        if (currentSizePx == sizePx) return
        currentSizePx = sizePx
        onSizeChanged()
    }

    /** Устанавливает цвет иконки. */
    fun setColor(@ColorInt color: Int) {
        if (currentColor == color) return
        currentColor = color
        onColorChanged()
    }

    /** Вызывается после смены цвета. */
    protected open fun onColorChanged() = Unit

    /** Вызывается после смены размера. */
    protected open fun onSizeChanged() = Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DocumentIconParams
        return sizePx == other.sizePx && color == other.color
    }

    override fun hashCode(): Int = 31 * sizePx + color
}
