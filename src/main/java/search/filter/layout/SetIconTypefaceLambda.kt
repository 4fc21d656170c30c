/*
 * Sets the layout paint's typeface to the mobile icon typeface that TypefaceManager returns for
 * the stored context, on every invocation.
 */
package search.filter.layout

import android.content.Context
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class SetIconTypefaceLambda(private val context: Context) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(sp: TextLayout.TextLayoutParams) {
        sp.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }
}
