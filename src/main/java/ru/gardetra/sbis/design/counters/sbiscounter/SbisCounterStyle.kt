package ru.gardetra.sbis.design.counters.sbiscounter

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Стиль счётчика: цвет числа [textColor].
 */
sealed class SbisCounterStyle(@ColorInt val textColor: Int)

/** Основной (акцентный) счётчик. */
object PrimarySbisCounterStyle : SbisCounterStyle(Color.rgb(0x33, 0x33, 0x33))

/** Информационный (неакцентный) счётчик. */
object InfoSbisCounterStyle : SbisCounterStyle(Color.GRAY)
