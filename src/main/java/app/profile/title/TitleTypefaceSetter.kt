/*
 * Replaces the title layout's paint typeface with the one passed at construction and leaves size
 * and color unchanged.
 */
package app.profile.title

import android.graphics.Typeface
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TitleTypefaceSetter(private val typeface: Typeface) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = typeface
    }
}
