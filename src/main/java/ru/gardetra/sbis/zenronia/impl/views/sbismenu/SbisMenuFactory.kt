package ru.gardetra.sbis.zenronia.impl.views.sbismenu

import android.content.Context
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem as MenuItem

/**
 * Фабрика создания SbisMenu.
 *
 */
class SbisMenuFactory {

    /**
     * Создает [SbisMenu].
     *
     * @param context контекст.
     * @param menuItems пункты в [SbisMenu].
     * @param itemClick колбэк на нажатие пункта в меню.
     *
     * @see SbisMenu
     * @see MenuItem
     */
    fun create(
        context: Context,
        menuItems: List<SbisMenuItem>,
        itemClick: (SbisMenuItem) -> Unit
    ): SbisMenu {

        // Each title is resolved from titleRes with the given context. A click passes the original
        // SbisMenuItem to itemClick.
        val sbisMenuItems = menuItems.map { item ->
            MenuItem(
                title = context.getString(item.titleRes),
                onClick = { itemClick(item) }
            )
        }

        return SbisMenu(menuItems = sbisMenuItems)
    }
}
