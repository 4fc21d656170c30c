/*
 * Fills layout params for centered button text: it sets the text, text size, regular Roboto
 * typeface and line count, turns off font padding, and clears the layout width.
 */
package ui.text.layout

import android.text.Layout
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.utils.drawers.TextDrawer
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class TextParamsApplier(
    private val text: CharSequence,
    private val drawer: TextDrawer
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = text
        // The largest absolute size span wins, otherwise the drawer's default size is used
        params.paint.textSize = (text as? Spannable)
            ?.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
            ?.ifEmpty { null }
            ?.maxOf { it.size }
            ?.toFloat()
            ?: drawer.textSize.toFloat()
        params.paint.typeface = TypefaceManager.getRobotoRegularFont(drawer.context)
        params.includeFontPad = false
        params.alignment = Layout.Alignment.ALIGN_CENTER
        // Gives one line per newline plus one, so "a\nb" yields 2 lines, and a trailing newline
        // adds an empty line.
        params.maxLines = text.count { it == '\n' } + 1
        params.layoutWidth = null
    }
}
