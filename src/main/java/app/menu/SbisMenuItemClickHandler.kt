/*
 * Routes a menu item click to the matching SbisMenu handler, checking the selection type first and
 * then whether the item is a submenu.
 */
package app.menu

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.databinding.MenuInContainerBinding
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter

class SbisMenuItemClickHandler(
    private val menu: SbisMenu,
    private val binding: MenuInContainerBinding,
    private val adapter: MenuAdapter,
    private val indexRef: Ref.IntRef
) : (ClickableItem) -> Unit {

    override fun invoke(item: ClickableItem) {
        val isMultiple = menu.selectionType is MenuSelectionType.Multiple

        // In multiple-selection mode every click goes to the accept-button handler, even a click
        // on a submenu. Otherwise a submenu opens in a container only when a listener is set, and
        // inline through the adapter when none is.
        when {
            isMultiple -> menu.onMultipleSelectionItemClick(binding.menuAcceptButton)
            item !is SbisMenu -> menu.onDefaultItemClick(item)
            menu.showSubMenuListener != null -> menu.onSubMenuItemInContainerClick(item)
            else -> menu.onSubMenuItemInSimpleViewClick(adapter, item, binding.root, indexRef.element)
        }
    }
}
