/*
 * Reads the theme's contrast background color and returns it with a fixed, faint alpha.
 */
package app.lock.allusers

import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersCaseViews

internal class ContrastBackgroundColor(private val views: AllUsersCaseViews) : () -> Int {

    override fun invoke(): Int {
        val drawable = views.context.getColorDrawableFromAttr(R.attr.contrastBackgroundColor)
        // setAlphaComponent keeps the RGB part and sets alpha on a 0 to 255 scale, so 40 is about
        // 16% opacity: 0xFF336699 becomes 0x28336699.
        return ColorUtils.setAlphaComponent(drawable.color, BACKGROUND_COLOR_ALPHA)
    }

    private companion object {
        const val BACKGROUND_COLOR_ALPHA = 40
    }
}
