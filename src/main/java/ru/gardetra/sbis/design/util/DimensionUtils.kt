package ru.gardetra.sbis.design.util

import android.content.Context

/** Перевод [dp] в пиксели без округления. */
fun Context.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
