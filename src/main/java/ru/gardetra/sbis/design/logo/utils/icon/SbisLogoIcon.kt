package ru.gardetra.sbis.design.logo.utils.icon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/** Иконка логотипа. */
sealed class SbisLogoIcon {

    /** Картинка бренда на всю область логотипа (без заголовка). */
    class BrandImage(private val image: SbisDrawable) : SbisLogoIcon() {
        private var drawable: Drawable? = null
        override fun getDrawable(context: Context): Drawable =
            drawable ?: (image.getDrawable(context) ?: placeholder()).also { drawable = it }
    }

    /** Логотип бренда рядом с заголовком. */
    class BrandLogo(private val logo: SbisDrawable) : SbisLogoIcon() {
        private var drawable: Drawable? = null
        override fun getDrawable(context: Context): Drawable =
            drawable ?: (logo.getDrawable(context) ?: placeholder()).also { drawable = it }
    }

    /** Иконка по умолчанию, окрашивается цветом стиля. */
    class DefaultIcon(private val drawable: Drawable) : SbisLogoIcon() {
        override fun getDrawable(context: Context): Drawable = drawable
    }

    /** Картинка иконки (одна и та же при повторных вызовах). */
    abstract fun getDrawable(context: Context): Drawable

    internal fun placeholder(): Drawable = ColorDrawable(Color.MAGENTA)
}
