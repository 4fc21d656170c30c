/*
 * Describes what can be shown as the image of a header title: a drawable resource, a glyph of the
 * icon font, or a set of photos for a collage. Drawable and Icon resolve their value against a
 * Context on request; Photos only carries the data.
 */
package ru.gardetra.sbis.design.topNavigation.api

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import android.graphics.drawable.Drawable as AndroidDrawable

/**
 * Изображение в заголовке шапки.
 */
sealed class SbisTopNavigationImage {

    /** Картинка из ресурса [drawableRes]. */
    data class Drawable(@DrawableRes val drawableRes: Int) : SbisTopNavigationImage() {
        /**
         * Returns null when no drawable is loaded for the resource.
         */
        fun getDrawable(context: Context): AndroidDrawable? = ContextCompat.getDrawable(context, drawableRes)
    }

    /** Иконка-символ шрифта иконок [icon]. */
    data class Icon(val icon: PlatformSbisString) : SbisTopNavigationImage() {
        fun getIcon(context: Context): CharSequence = icon.getCharSequence(context)
    }

    /** Фото (коллаж) [photos]. */
    data class Photos(val photos: List<PhotoData>) : SbisTopNavigationImage()
}
