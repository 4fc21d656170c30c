package ru.gardetra.sbis.design.navigation.view.adapter

/**
 * Связь view пункта меню навигации с его источником [sourceName].
 */
class NavMenuItemViewHelper(val sourceName: String)
