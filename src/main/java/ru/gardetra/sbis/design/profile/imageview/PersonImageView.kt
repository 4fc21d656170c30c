package ru.gardetra.sbis.design.profile.imageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * Круглое фото персоны размером [size] px: картинка [setBitmap] по центру круга, а пока её нет -
 * круг цвета фона [setShapeBackgroundColor]. Рисуется в границах, заданных [setBounds].
 */
class PersonImageView @JvmOverloads constructor(
    context: Context,
    private val size: Int = (DEFAULT_SIZE_DP * context.resources.displayMetrics.density).toInt()
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DEFAULT_BACKGROUND }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()

    /** Показываемая картинка. */
    var bitmap: Bitmap? = null
        private set

    /** Задать цвет фона [color], видимый, пока картинки нет. */
    fun setShapeBackgroundColor(@ColorInt color: Int) {
        if (backgroundPaint.color == color) return
        backgroundPaint.color = color
        invalidateSelf()
    }

    /** Показать картинку [bitmap]; true, если показываемая картинка сменилась. */
    fun setBitmap(bitmap: Bitmap?): Boolean {
        if (this.bitmap === bitmap) return false
        this.bitmap = bitmap
        bitmapPaint.shader = bitmap?.let { BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        invalidateSelf()
        return true
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        val b = bounds
        val diameter = min(b.width(), b.height()).toFloat()
        if (diameter <= 0f) return
        val cx = b.exactCenterX()
        val cy = b.exactCenterY()
        val image = bitmap
        if (image == null || image.width == 0 || image.height == 0) {
            canvas.drawCircle(cx, cy, diameter / 2, backgroundPaint)
            return
        }
        // Картинка заполняет круг по меньшей стороне (centerCrop).
        val scale = diameter / min(image.width, image.height)
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(cx - image.width * scale / 2, cy - image.height * scale / 2)
        bitmapPaint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawCircle(cx, cy, diameter / 2, bitmapPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        bitmapPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val DEFAULT_SIZE_DP = 40
        val DEFAULT_BACKGROUND = Color.parseColor("#90A4AE")
    }
}
