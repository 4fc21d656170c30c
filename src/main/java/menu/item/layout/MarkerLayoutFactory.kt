package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс фабрика предоставляющий возможность создания маркера записи меню.
 *
 * @property view текущий [MenuItemView], в котором создаётся [TextLayout] для маркера
 */
internal class MarkerLayoutFactory(
    private val view: MenuItemView
) : () -> TextLayout {

    /**
     * Each call builds a new marker layout styled by MarkerStyler and tagged with the marker id.
     */
    override fun invoke(): TextLayout = TextLayout(MarkerStyler(view)).apply {
        id = R.id.menu_item_marker
    }
}
