package menu.item.layout

import android.graphics.Color
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Применяет цвет и текстовое содержимое иконки записи меню.
 *
 * @property item текущий [BaseMenuItem]
 * @property view текущий [MenuItemView], в котором располагается иконка
 */
internal class IconStyler(private val item: BaseMenuItem, private val view: MenuItemView) : (TextLayoutParams) -> Unit {
    override fun invoke(it: TextLayoutParams) {
        applyTo(it)
    }

    /**
     * Применить стили к таким компонентам как цвет и текстовое содержимое иконки
     *
     * @param textLayoutParams контекст в пределах [TextLayout]
     */
    private fun applyTo(textLayoutParams: TextLayoutParams) {
        // Without an icon the paint is transparent. The item's own color wins over the style
        // color.
        textLayoutParams.paint.color = when (item.icon) {
            null -> Color.TRANSPARENT
            else -> item.settings.iconColor?.getColor(view.context) ?: view.styleHolder.iconColor
        }

        // A placeholder character is always set, so a glyph is laid out even when no icon exists.
        textLayoutParams.text = item.icon?.character?.toString() ?: SbisMobileIcon.Icon.smi_Google.character.toString()
    }
}
