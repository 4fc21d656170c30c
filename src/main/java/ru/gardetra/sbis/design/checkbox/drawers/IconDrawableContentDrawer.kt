/*
 * Wraps a Drawable as checkbox content of a fixed square size. The first call to draw or setTint
 * sets the drawable's bounds to iconSize through drawableLazy. draw then renders it at the canvas
 * origin. Equality and hash both rely on the size and the drawable's constantState.
 */
package ru.gardetra.sbis.design.checkbox.drawers

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.Px
import kotlin.LazyThreadSafetyMode

/**
 * Отрисовщик для работы с [IconContent] из drawable
 *
 * @param drawable вендорный drawable, который планируется отрисовывать
 * @param iconSize размер иконки
 */
internal class IconDrawableContentDrawer(val drawable: Drawable,
                                    @Px private val iconSize: Int): CheckboxContentDrawer {

    // ленивая подготовка drawable с заданием границ по размеру иконки
    private val drawableLazy: Lazy<Drawable> = lazy(LazyThreadSafetyMode.NONE) {
        drawable.apply {
            // This mutates the passed drawable itself; for example, iconSize 24 gives bounds 0,0
            // to 24,24.
            bounds = Rect(0, 0, iconSize, iconSize)
        }
    }

    override val width: Float = iconSize.toFloat()
    override val height: Float = iconSize.toFloat()

    override fun draw(canvas: Canvas) = drawableLazy.value.draw(canvas)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as IconDrawableContentDrawer
        if (iconSize != other.iconSize) return false
        // Drawables are compared through constantState rather than by identity, consistent with
        // hashCode.
        if (drawable.constantState != other.drawable.constantState) return false

        return true
    }

    override fun hashCode(): Int {
        // A null constantState hashes to 0, so size 24 yields 24.
        return drawable.constantState.hashCode() * 31 + iconSize
    }

    override fun setTint(color: Int) {
        // A zero color is ignored, keeping the drawable's current tint.
        if (color == 0) return

        drawableLazy.value.setTint(color)
    }
}
