/*
 * Sets up text layout params to draw the arrow-down expand glyph, taken from a string resource, in
 * the mobile icon typeface with font padding turned off.
 */
package navlayout

import android.content.Context

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class ArrowDownTextApplier(
    private val context: Context
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        p1.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        p1.includeFontPad = false
        p1.text = context.getString(R.string.design_mobile_icon_arrow_down_expand)
    }
}
