package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Применитель заголовка записи меню.
 *
 * @property item текущий [BaseMenuItem]
 * @property view текущий [MenuItemView], в котором применяются стили для заголовка записи меню.
 */
internal class TitleStyler(
    private val item: BaseMenuItem,
    private val view: MenuItemView
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // The item's titleColor wins over the style color.
        params.paint.color = item.settings.titleColor?.getColor(view.context) ?: view.styleHolder.titleColor

        // A null title becomes an empty string.
        params.text = item.title.orEmpty()
    }
}
