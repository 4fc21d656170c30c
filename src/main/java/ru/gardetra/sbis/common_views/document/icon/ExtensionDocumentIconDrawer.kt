/*
 * Draws a document's file extension as centered uppercase text on a Canvas, sized to fit an icon
 * square. The constructor and update derive the text, optional bounding-icon params, paint color
 * and size, while updateColor and updateSize change one of these later. Text size and baseline are
 * cached and recomputed only when the text or size changes. draw just reads that cached state, so
 * new values show up only after an update call.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

import androidx.annotation.ColorInt

import java.util.Locale

import ru.gardetra.sbis.common.util.FileUiUtil

/**
 * Drawer рисующий расширение документа на Canvas.
 *
 * @param sizePx размер иконки в пикселях
 */
internal class ExtensionDocumentIconDrawer(
        extension: String,
        insideIcon: Boolean,
        clipExtension: Boolean,
        private var sizePx: Int,
        @ColorInt private var color: Int
) {

    private val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        isUnderlineText = false
    }

    /**
     * Параметры "внешней" иконки.
     */
    var boundingIconParams: DefaultDocumentIconParams? = null
        private set
    private var text = ""
    private val textBounds = Rect()
    private var baseline = 0f

    init {
        update(extension, insideIcon, clipExtension)
    }

    private fun updateBaseline() {
        // When sizePx is 0, the previous text size and baseline are kept unchanged.
        if (sizePx != 0) {
            paint.getTextBounds(text, 0, text.length, textBounds)
            // Example: sizePx 100 and text bounds height 40 give a baseline of (100 + 40) * 0.5 =
            // 70.
            baseline = (sizePx + textBounds.height()) * 0.5f
        }
    }

    private fun updateTextSize() {
        if (sizePx != 0) {
            if (boundingIconParams != null) {
                // Measures at a large size for precision, then scales so the text width becomes
                // 0.5775 of sizePx: sizePx 100 and a measured width of 200000 give 28.875.
                paint.textSize = 100_000f
                paint.getTextBounds(text, 0, text.length, textBounds)
                paint.textSize = if (textBounds.width() != 0) {
                    sizePx * 0.5775f * 100_000f / textBounds.width()
                } else {
                    // Zero width, as with empty text, falls back to the full size.
                    sizePx.toFloat()
                }
            } else {
                paint.textSize = sizePx.toFloat()
            }
        }
    }

    /**
     *  Отрисовка расширения документа на [canvas] в пределах [bounds].
     */
    fun draw(canvas: Canvas, bounds: Rect) {
        canvas.drawText(
                text,
                bounds.exactCenterX(),
                baseline,
                paint
        )
    }

    /**
     * Обновляет внутреннее состояние в зависимости от переданного [extension], признака того, должен ли использоваться подложка [insideIcon]
     * и необходимости обрезать расширение [clipExtension].
     */
    fun update(extension: String, insideIcon: Boolean, clipExtension: Boolean) {
        boundingIconParams = if (insideIcon) DefaultDocumentIconParams(
                FileUiUtil.getNewUnknownFileIcon(),
                0,
                Color.WHITE
        ) else {
            null
        }
        val trimmedExtension = extension.removePrefix(".")
        // Clips only names longer than four characters: "jpeg" stays, "docx2" becomes "doc…".
        val clippedExtension = if (clipExtension && trimmedExtension.length > 4) "${trimmedExtension.take(3)}…" else trimmedExtension
        text = clippedExtension.uppercase(Locale.getDefault())
        // The params are recreated on each update, so they need the current color and size again.
        boundingIconParams?.setColor(color)
        paint.color = color
        boundingIconParams?.setSizePx(sizePx)
        updateTextSize()
        updateBaseline()
    }

    /**
     * Обновляет цвет расширения документа.
     *
     * @param color цвет
     */
    fun updateColor(@ColorInt color: Int) {
        this.color = color
        boundingIconParams?.setColor(color)
        paint.color = this.color
    }

    /**
     * Обновляет размер расширения документа.
     *
     * @param sizePx размер в пикселях
     */
    fun updateSize(sizePx: Int) {
        this.sizePx = sizePx
        boundingIconParams?.setSizePx(sizePx)
        // Text size must come first, because the baseline is measured with the final text size.
        updateTextSize()
        updateBaseline()
    }
}
