package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Иконка документа по [params]: символ шрифта иконок ([DefaultDocumentIconParams]) или расширение файла,
 * при необходимости поверх подложки ([ExtensionDocumentIconParams]).
 * Параметры без размера (0) получают размер по границам.
 */
class DocumentIconDrawable(context: Context, private val params: DocumentIconParams) : Drawable() {

    private val autoSize = params.sizePx == 0

    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        when (params) {
            is DefaultDocumentIconParams -> drawIcon(canvas, params)
            is ExtensionDocumentIconParams -> {
                params.drawer.boundingIconParams?.let { drawIcon(canvas, it) }
                params.drawer.draw(canvas, bounds)
            }
        }
    }

    private fun drawIcon(canvas: Canvas, icon: DefaultDocumentIconParams) {
        iconPaint.color = icon.color
        iconPaint.textSize = icon.sizePx.toFloat()
        val metrics = iconPaint.fontMetrics
        canvas.drawText(icon.icon, bounds.exactCenterX(), bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2, iconPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        if (autoSize) params.setSizePx(minOf(bounds.width(), bounds.height()))
    }

    override fun getIntrinsicWidth(): Int = if (autoSize) -1 else params.sizePx

    override fun getIntrinsicHeight(): Int = if (autoSize) -1 else params.sizePx

    override fun setAlpha(alpha: Int) {
        iconPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        iconPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
