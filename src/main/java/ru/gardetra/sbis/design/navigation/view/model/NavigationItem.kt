package ru.gardetra.sbis.design.navigation.view.model

/**
 * Пункт навигации с уникальным тегом [tag].
 */
interface NavigationItem {
    val tag: String
}
