package ru.gardetra.sbis.design.utils

import android.graphics.Paint
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Набор расширений функций для вычисления размера текста.
 */

/** Символ для отображения сокращенного текста. */
const val ELLIPSIS = "\u2026"

/**
 * Рассчитать ширину текста с учетом шрифта, котрым он будет отображен.
 * @param text текст, для которого необходимо рассчитать длину.
 * @param paint текстовы параметры с учетом шрифта.
 *
 * @return округленный до целого размер ширины.
 */
@Px
fun getExpectedTextWidth(text: CharSequence?, paint: Paint) = text?.run {
    // A null text gives 0. The float width is rounded to the nearest pixel.
    paint.measureText(toString()).roundToInt()
} ?: 0

/**
 * Рассчитать минимальную ширину текста с учетом шрифта, котрым он будет сокращен.
 * @param text текст, для которого необходимо рассчитать длину.
 * @param paint текстовы параметры с учетом шрифта.
 * @param minVisibleCharacters минимальное количество видимых символов в любом случае.
 *
 * @return округленный до целого размер ширины.
 */
@Px
fun getMinTextWidth(text: CharSequence?, paint: Paint, minVisibleCharacters: Int = 2) = text?.run {
    val source = toString()
    // take returns the whole string when it is shorter than minVisibleCharacters.
    val shortened = source.take(minVisibleCharacters) + ELLIPSIS
    // The minimum keeps short texts from being reported wider than themselves. For example, "Ab"
    // plus the ellipsis is wider than "Ab".
    minOf(paint.measureText(source), paint.measureText(shortened)).roundToInt()
} ?: 0
