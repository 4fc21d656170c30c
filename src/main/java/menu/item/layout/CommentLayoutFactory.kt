package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс фабрика предоставляющий возможность создания комментария
 * к записи меню.
 *
 * @property view текущий [MenuItemView], в котором создаётся [TextLayout] для комментария
 */
internal class CommentLayoutFactory(
    private val view: MenuItemView
) : () -> TextLayout {

    /**
     * Each call builds a new comment layout styled by CommentStyler and tagged with the comment
     * id.
     */
    override fun invoke(): TextLayout = TextLayout(CommentStyler(view)).apply {
        id = R.id.menu_item_comment
    }
}
