package menu.item.layout

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Класс фабрика для чекбокса записи меню.
 *
 * @property view текущее представление, в которое добавляется данный чекбокс
 */
internal class CheckboxFactory(
    private val view: MenuItemView
) : () -> SbisCheckboxView {

    override fun invoke(): SbisCheckboxView {
        return SbisCheckboxView(view.context).apply {
            // Neither clickable nor focusable, so taps and focus go to the menu item.
            isClickable = false
            isFocusable = false
            id = R.id.menu_item_checkbox
            size = SbisCheckboxSize.SMALL
            // Adds itself to the view on every call, so each call adds another checkbox.
            view.addView(this)
        }
    }
}
