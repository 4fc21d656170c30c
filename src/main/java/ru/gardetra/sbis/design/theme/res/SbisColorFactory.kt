package ru.gardetra.sbis.design.theme.res

import androidx.annotation.ColorInt

/** Цвет [SbisColor] по значению [color]. */
fun SbisColor(@ColorInt color: Int): SbisColor = SbisColor.Int(color)
