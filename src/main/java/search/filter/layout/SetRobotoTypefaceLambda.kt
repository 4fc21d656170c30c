/*
 * Sets the layout paint's typeface to the Roboto regular font from TypefaceManager for the stored
 * context, replacing any earlier typeface.
 */
package search.filter.layout

import android.content.Context
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class SetRobotoTypefaceLambda(private val context: Context) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p: TextLayout.TextLayoutParams) {
        p.paint.typeface = TypefaceManager.getRobotoRegularFont(context)
    }
}
