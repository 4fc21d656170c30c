/*
 * Runs a quick-action menu item's optional handler; an item without a handler is ignored and Unit
 * is returned.
 */
package app.menu

import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem

class QuickActionMenuItemRunner : (QuickActionMenuItem) -> Unit {

    override fun invoke(item: QuickActionMenuItem) =
        item.handler?.invoke() ?: Unit

    companion object {
        val instance: QuickActionMenuItemRunner =
            QuickActionMenuItemRunner()
    }
}
