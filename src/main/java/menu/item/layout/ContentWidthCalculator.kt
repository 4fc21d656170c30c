package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс, инкапсулирующий алгоритм расчета максимального значения ширины контента записи
 * меню.
 *
 * @property view текущий [MenuItemView], используемый для высчитывания ширины контента
 * @property availableWidth доступная ширина
 */
internal class ContentWidthCalculator(
    private val view: MenuItemView,
    private val availableWidth: Int
) : (TextLayoutParams) -> Unit {

    /**
     * [TextLayoutParams] используемый в конструкторе [TextLayout]
     */
    override fun invoke(params: TextLayoutParams) {
        // Example: width 300, a 24 icon with 12 on each side and paddings 16+8+8 give 300-48-32 =
        // 220.
        var contentWidth = availableWidth

        with(view.styleHolder.itemPaddings) {
            if (view.hasLeftIcon) {
                // Reads the icon layout's current width, so that layout must already be sized.
                contentWidth -= leftIconStart + view.iconLayout.width + leftIconEnd
            }
            if (view.hasMarker) {
                contentWidth -= rightMarkerStart + view.markerLayout.width + rightMarkerEnd
            }
            if (view.hasArrow) {
                contentWidth -= arrowStart + view.arrowIconLayout.width + arrowEnd
            }

            // Not clamped, so a narrow availableWidth can give a negative result.
            contentWidth -= titleStart + viewStart + viewEnd
        }

        params.maxWidth = contentWidth
    }
}
