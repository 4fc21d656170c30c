package ru.gardetra.sbis.design.utils

import android.content.Context
import kotlin.math.roundToInt

/** Перевод [dp] в пиксели с округлением. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
