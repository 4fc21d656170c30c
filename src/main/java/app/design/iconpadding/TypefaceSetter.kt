/*
 * Applies a stored typeface to the builder's paint each time it is invoked, replacing any typeface
 * set earlier.
 */
package app.design.iconpadding

import android.graphics.Typeface
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class TypefaceSetter(private val typeface: Typeface): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.paint.setTypeface(typeface)
    }
}
