package menu.item.layout

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс, инкапсулирующий логику стилизации для маркера записи меню
 *
 * @property view текущий [MenuItemView], в котором нужно применить стили для маркера
 */
internal class MarkerStyler(private val view: MenuItemView) : (TextLayoutParams) -> Unit {

    /**
     * Применить шрифт и размер текста для маркера записи меню
     *
     * @param params контекст в пределах [TextLayout]
     */
    override fun invoke(params: TextLayoutParams) {
        // Sets only size and the icon typeface. Marker text and color are not set by this styler.
        params.paint.textSize = view.styleHolder.markerSize
        params.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(view.context)
    }
}
