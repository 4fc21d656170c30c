/*
 * Click listener that does nothing for any menu item.
 */
package app.menu.container

import ru.gardetra.sbis.design.context_menu.ClickableItem

internal val MenuItemClickListener: (ClickableItem) -> Unit = {}
