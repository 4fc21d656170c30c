package ru.gardetra.sbis.design.design_menu.view.shadow

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible

/**
 * Тень у края меню: полоса с переходом от цвета тени к прозрачному; показывается, пока под ней
 * есть прокручиваемое содержимое.
 */
class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(SHADOW_COLOR, 0))
    }

    /** Показать тень. */
    fun showShadow() {
        isVisible = true
    }

    /** Скрыть тень. */
    fun hideShadow() {
        isVisible = false
    }

    private companion object {
        const val SHADOW_COLOR = 0x33000000
    }
}
