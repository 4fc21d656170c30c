package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс фабрика для иконки стрелки указывающий на возможность открыть внутреннее дополнительное
 * меню
 *
 * @property view текущий элемент меню, в котором необходимо создать [TextLayout]
 */
internal class ArrowIconLayoutFactory(private val view: MenuItemView) : () -> TextLayout {

    override fun invoke(): TextLayout {
        // Each call builds a new TextLayout styled by ArrowIconStyler. The id marks it as the
        // submenu arrow.
        return TextLayout(ArrowIconStyler(view)).apply {
            id = R.id.menu_item_icon_sub_menu_arrow
        }
    }
}
