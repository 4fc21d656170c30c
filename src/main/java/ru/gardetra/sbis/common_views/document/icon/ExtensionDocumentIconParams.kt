package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt

/**
 * Параметры создания извлекаемого документного расширения.
 *
 * @param extension расширение документа.
 * @param color цвет расширения документа.
 * @param sizePx размер иконки в пикселях
 */
internal class ExtensionDocumentIconParams(
        extension: String,
        insideIcon: Boolean = true,
        clipExtension: Boolean = insideIcon,
        sizePx: Int,
        @ColorInt color: Int
) : DocumentIconParams(sizePx, color) {

    /**
     * Built from the constructor arguments, so the drawer is ready before the tracked fields below
     * are assigned.
     */
    val drawer = ExtensionDocumentIconDrawer(extension, insideIcon, clipExtension, sizePx, color)

    /**
     * Расширение документа.
     */
    private var extension: String = extension

    /**
     * Нуждается ли расширение в подложке иконки.
     */
    private var insideIcon: Boolean = insideIcon

    /**
     * Необходимость обрезать длинные расширения.
     */
    private var clipExtension: Boolean = clipExtension

    /**
     * Обновляет параметры извлекаемого расширения документа.
     *
     * @param extension расширение документа.
     * @param insideIcon нуждается ли расширение в подложке иконки.
     * @param clipExtension необходимость обрезать длинные расширения.
     */
    internal fun update(extension: String, insideIcon: Boolean = true, clipExtension: Boolean = insideIcon) {
        // The drawer is rebuilt only on a real change, because its update recreates the background
        // params and measures the text again.
        if (this.extension != extension
            || this.insideIcon != insideIcon
            || this.clipExtension != clipExtension
        ) {
            drawer.update(extension, insideIcon, clipExtension)
        }
        this.extension = extension
        this.insideIcon = insideIcon
        this.clipExtension = clipExtension
    }

    /**
     * The drawer is not compared; two params are equal when the base values and the three
     * extension settings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as ExtensionDocumentIconParams
        if (extension != other.extension) return false
        if (insideIcon != other.insideIcon) return false
        if (clipExtension != other.clipExtension) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + extension.hashCode()
        result = 31 * result + insideIcon.hashCode()
        result = 31 * result + clipExtension.hashCode()
        return result
    }

    /**
     * Keeps the drawer's text and background color in step with the base color.
     */
    override fun onColorChanged() {
        super.onColorChanged()
        drawer.updateColor(color)
    }

    /**
     * The new size also rescales the text and moves its baseline.
     */
    override fun onSizeChanged() {
        super.onSizeChanged()
        drawer.updateSize(sizePx)
    }

}
