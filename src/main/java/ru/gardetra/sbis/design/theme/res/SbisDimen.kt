/*
 * Describes a size that is turned into pixels only when a Context is given. The size can be fixed
 * pixels, dp scaled by display density, a dimen resource, a theme attribute, or an unset size
 * worth zero. Callers keep an SbisDimen and call getDimen or getDimenPx at layout time.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

/** Размер в разных единицах. */
sealed interface SbisDimen {
    /** Размер в пикселях. */
    fun getDimen(context: Context): Float

    /**
     * Rounds to the nearest whole pixel, so 10.4 gives 10 and 10.5 gives 11.
     */
    fun getDimenPx(context: Context): Int = getDimen(context).roundToInt()

    data class Px(val dimenPx: Number) : SbisDimen {
        override fun getDimen(context: Context): Float = dimenPx.toFloat()
    }

    data class Dp(val dimenDp: Number) : SbisDimen {
        override fun getDimen(context: Context): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimenDp.toFloat(), context.resources.displayMetrics)
    }

    data class Res(@DimenRes val dimenRes: Int) : SbisDimen {
        override fun getDimen(context: Context): Float = context.resources.getDimension(dimenRes)
    }

    data class Attr(@AttrRes val dimenAttr: Int) : SbisDimen {
        override fun getDimen(context: Context): Float {
            val value = TypedValue()
            // A theme that does not define the attribute yields 0f instead of failing.
            return if (context.theme.resolveAttribute(dimenAttr, value, true)) value.getDimension(context.resources.displayMetrics) else 0f
        }
    }

    object NotSpecified : SbisDimen {
        override fun getDimen(context: Context): Float = 0f
    }
}
