/*
 * Sets the mobile icon typeface on the params with font padding off. It also sets the captured
 * TextLayout's color list to the single icon button color, read from the style on every
 * invocation.
 */
package navlayout

import android.content.Context
import android.content.res.ColorStateList

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.IconButtonLayout

class IconTypefaceApplier(
    private val layout: TextLayout,
    private val iconLayout: IconButtonLayout,
    private val context: Context
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        layout.colorStateList = ColorStateList.valueOf(iconLayout.style.iconButtonColor)
        p1.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        p1.includeFontPad = false
    }
}
