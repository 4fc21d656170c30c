/*
 * Returns the list content background color by asking the ColorProvider for the theme attribute,
 * passing the white1 palette color with it.
 */
package listbackground

import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.background.ColorProvider

internal class ListContentColor(private val provider: ColorProvider) : () -> Int {

    override fun invoke(): Int {
        val listContentBackground = R.attr.list_content_background
        val paletteColorWhite1 = ru.gardetra.sbis.design.R.color.palette_color_white1
        return provider.getColorFromTheme(listContentBackground, paletteColorWhite1)
    }
}
