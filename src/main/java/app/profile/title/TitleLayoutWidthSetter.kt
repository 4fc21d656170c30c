/*
 * Sets the title text layout width to the fixed value passed in.
 */
package app.profile.title

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TitleLayoutWidthSetter(private val width: Int) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.layoutWidth = width
    }
}
