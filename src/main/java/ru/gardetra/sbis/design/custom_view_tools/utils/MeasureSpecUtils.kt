/*
 * Builds measure specs with negative sizes clamped to 0, and turns a spec plus a lazily computed
 * desired size into a final size.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View.MeasureSpec

/** Создание [MeasureSpec]. */
object MeasureSpecUtils {
    @JvmStatic
    fun makeExactlySpec(size: Int): Int = MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.EXACTLY)

    @JvmStatic
    fun makeAtMostSpec(size: Int): Int = MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.AT_MOST)

    @JvmStatic
    fun makeUnspecifiedSpec(): Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    /** Размер по спецификации: EXACTLY - размер спецификации, AT_MOST - не больше, UNSPECIFIED - [desired]. */
    @JvmStatic
    fun measureDirection(spec: Int, desired: () -> Int): Int = when (MeasureSpec.getMode(spec)) {
        MeasureSpec.EXACTLY -> MeasureSpec.getSize(spec)
        // For example, desired 300 under AT_MOST 200 gives 200. The desired lambda runs only for
        // AT_MOST and UNSPECIFIED, never for EXACTLY.
        MeasureSpec.AT_MOST -> minOf(desired(), MeasureSpec.getSize(spec))
        else -> desired()
    }
}
