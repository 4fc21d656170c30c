/*
 * Wraps an image that is resolved against a Context on request: from a drawable resource, from a
 * ready Drawable, or as unset. getOrDefault builds on getDrawable, so every null result falls back
 * to the given default.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Изображение из ресурса или готовое. */
sealed interface SbisDrawable {
    fun getDrawable(context: Context): Drawable?

    /** Картинка или [default], если её нет. */
    fun getOrDefault(context: Context, default: Drawable): Drawable = getDrawable(context) ?: default

    data class Res(@DrawableRes val drawableRes: Int) : SbisDrawable {
        override fun getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, drawableRes)
    }

    data class Value(val drawable: Drawable?) : SbisDrawable {
        override fun getDrawable(context: Context): Drawable? = drawable
    }

    /**
     * Always null, so getOrDefault on this object always returns its default.
     */
    object NotSpecified : SbisDrawable {
        override fun getDrawable(context: Context): Drawable? = null
    }
}
