/*
 * Returns the dark list content background color by asking the ColorProvider for the dark theme
 * attribute, passing the gray3 palette color with it.
 */
package listbackground

import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.background.ColorProvider

internal class ListContentDarkColor(private val provider: ColorProvider) : () -> Int {

    override fun invoke(): Int {
        val listContentDarkBackground = R.attr.list_content_dark_background
        val paletteColorGray3 = ru.gardetra.sbis.design.R.color.palette_color_gray3
        return provider.getColorFromTheme(listContentDarkBackground, paletteColorGray3)
    }
}
