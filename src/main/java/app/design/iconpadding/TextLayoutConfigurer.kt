/*
 * Fills a text layout params builder in one pass with text, paint size, colour and typeface, font
 * padding, break and hyphenation settings, an empty highlight list, line limits, truncation and
 * maximum length. Line limits are resolved from the single-line flag first, then an explicit
 * maxLines, then the default bounds.
 */
package app.design.iconpadding

import android.graphics.Typeface
import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.custom_view_tools.utils.sp
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class TextLayoutConfigurer(private val text: CharSequence, private val includeFontPad: Boolean, private val breakStrategy: Int, private val highlightsMode: Int, private val hyphenationFrequency: Int, private val singleLine: Boolean, private val maxLinesHint: Int?, private val ellipsize: TextUtils.TruncateAt?, private val maxLines: Int?, private val defaultMaxLines: Int, private val defaultMinLines: Int, private val maxLength: Int, private val textSize: Number?, private val view: SbisTextView, private val color: Int, private val typeface: Typeface): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.text = text
        // A null textSize falls back to 14sp converted to pixels through the view.
        builder.paint.setTextSize(
                if (textSize != null) textSize.toFloat() else view.sp(14).toFloat()
            )
        builder.paint.setColor(color)
        builder.paint.setTypeface(typeface)
        builder.includeFontPad = includeFontPad
        builder.breakStrategy = breakStrategy
        // No highlight ranges are set; only the highlights mode is carried.
        builder.highlights = TextHighlights(emptyList(), highlightsMode)
        builder.hyphenationFrequency = hyphenationFrequency

        // Single-line text with no maxLinesHint truncates at the end; in every other case the
        // stored ellipsize, possibly null, is used.
        builder.ellipsize = if (singleLine && maxLinesHint == null) TextUtils.TruncateAt.END else ellipsize
        builder.maxLines =
                if (singleLine) 1
                else if (maxLines != null) maxLines else defaultMaxLines
        // An explicit maxLines also becomes the minimum, so maxLines 3 yields 3 for both bounds,
        // while null uses defaultMaxLines and defaultMinLines.
        builder.minLines =
                if (singleLine) 1
                else if (maxLines != null) maxLines else defaultMinLines
        builder.isSingleLine = singleLine
        builder.maxLength = maxLength
    }
}
