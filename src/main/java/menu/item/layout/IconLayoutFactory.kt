package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс фабрика для иконки записи меню.
 *
 * @property view текущий [MenuItemView], в котором создаётся [TextLayout] с иконкой
 */
internal class IconLayoutFactory(
    private val view: MenuItemView
) : () -> TextLayout {

    /**
     * Creation applies only IconSizer, so color and text are not set at this point.
     */
    override fun invoke(): TextLayout = TextLayout(IconSizer(view)).apply {
        id = R.id.menu_item_icon
    }
}
