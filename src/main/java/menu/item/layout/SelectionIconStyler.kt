package menu.item.layout

import android.graphics.Color
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Инкапсулирует логику применения стилей для иконки отметки элемента в режиме одиночного выбора
 *
 * @property type тип меню (см.[MenuSelectionType]), в зависимости от которого решается внешний вид
 * иконки отметки элемента
 * @property item текущий [BaseMenuItem]
 * @property view текущий [MenuItemView] в котором располагается [TextLayout], для которого требуется
 * выставить параметры.
 */
internal class SelectionIconStyler(
    private val type: MenuSelectionType?,
    private val item: BaseMenuItem,
    private val view: MenuItemView
) : (TextLayoutParams) -> Unit {

    override fun invoke(textLayoutParams: TextLayoutParams) {
        applyTo(textLayoutParams)
    }

    /**
     * Применить стили к таким компонентам как иконка отметки и её цвет
     *
     * @param textLayoutParams контекст в пределах [TextLayout]
     */
    private fun applyTo(textLayoutParams: TextLayoutParams) {
        // Smart cast. Throws ClassCastException unless type is MenuSelectionType.Single, including
        // when it is null.
        type as MenuSelectionType.Single
        // The glyph comes from the selection style, not from the item.
        textLayoutParams.text = type.selectionStyle.icon.character.toString()

        // если элемент включен, то отображаем иконку выбранного элемента.
        textLayoutParams.paint.color = when (item.settings.variableSelectionState) {
            // Unchecked items keep the glyph but paint it transparent, so it still takes its
            // place.
            ItemSelectionState.CHECKED -> type.selectionStyle.getIconColor(view.context)
            else -> Color.TRANSPARENT
        }

        // задаём отступы с учетом стиля отметки
        textLayoutParams.padding = type.selectionStyle.getTextLayoutPadding(view.context)
    }
}
