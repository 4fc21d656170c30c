package menu.item.layout

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Применитель шрифта и размера для иконок.
 *
 * @property view текущий [MenuItemView], в котором применяются выставленные размеры для иконки
 */
internal class IconSizer(
    private val view: MenuItemView
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // Only font and size are set here. Color and text are left untouched.
        params.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(view.context)
        params.paint.textSize = view.styleHolder.iconSize
    }
}
