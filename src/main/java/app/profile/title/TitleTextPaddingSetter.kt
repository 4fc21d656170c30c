/*
 * Fills the title layout from the view: text, text size, line limit and the view's four paddings,
 * read at the moment it runs.
 */
package app.profile.title

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.profile.titleview.TitleTextView

internal class TitleTextPaddingSetter(
    private val text: CharSequence?,
    private val textSize: Float,
    private val maxLines: Int,
    private val view: TitleTextView
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        // A null text becomes an empty string, so the layout always receives non-null text.
        params.text = text ?: ""
        params.paint.textSize = textSize
        params.maxLines = maxLines
        params.padding = TextLayout.TextLayoutPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    }
}
