/*
 * Declares a single method that turns a text, its paint, a width and all line-breaking, spacing,
 * ellipsizing, indent and direction options into an Android Layout. Each implementation decides
 * which Layout it builds from these values.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils.layout

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils.TruncateAt

/** Фабрика [Layout] текста. */
interface LayoutFactory {
    /**
     * ellipsize, boring, boringLayout and both indent arrays are nullable, so an implementation
     * must handle any of them being absent.
     */
    fun create(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        textLength: Int,
        spacingMulti: Float,
        spacingAdd: Float,
        includeFontPad: Boolean,
        maxLines: Int,
        isSingleLine: Boolean,
        breakStrategy: Int,
        hyphenationFrequency: Int,
        ellipsize: TruncateAt?,
        textDir: TextDirectionHeuristic,
        boring: BoringLayout.Metrics?,
        boringLayout: BoringLayout?,
        leftIndents: IntArray?,
        rightIndents: IntArray?
    ): Layout
}
