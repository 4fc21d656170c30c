package ru.gardetra.sbis.common.util

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * Нахождение самой широкой строки в списке заданных [texts].
 * @return Самая широкая строка, либо "", если список пуст.
 */
fun findWidestString(texts: List<String>): String =
    findWidestStyledString(texts.map { StyledString(it) }).string

/**
 * Нахождение самой широкой строки в списке заданных [texts].
 * Учитываются: размер текста и полужирное начертание [StyledString.isBold].
 */
fun findWidestStyledString(texts: List<StyledString>): StyledString {
    // Single pass; the comparison is strict, so among equal widths the first string wins.
    val iterator = texts.iterator()
    var widestString: StyledString? = null
    if (iterator.hasNext()) {
        widestString = iterator.next()
        // With a single string no width is measured at all.
        if (iterator.hasNext()) {
            var widestLength = widestString.getApproximateWidth()
            do {
                val next = iterator.next()
                val nextLength = next.getApproximateWidth()
                if (widestLength < nextLength) {
                    widestString = next
                    widestLength = nextLength
                }
            } while (iterator.hasNext())
        }
    }
    // An empty list yields an empty StyledString.
    return widestString ?: StyledString("")
}

/**
 * Приближённая ширина текста с учётом его размера и начертания.
 */
fun StyledString.getApproximateWidth(): Int {
    // A new Paint is built on each call; the width is the glyph bounds at textSize in pixels, not
    // the advance width.
    val paint = Paint()
    paint.typeface = Typeface.create(Typeface.DEFAULT, if (this.isBold) Typeface.BOLD else Typeface.NORMAL)
    paint.textSize = this.textSize.toFloat()
    val bounds = Rect()
    paint.getTextBounds(this.string, 0, this.string.length, bounds)
    return bounds.width()
}
