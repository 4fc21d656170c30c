package ru.gardetra.sbis.design.navigation.view.model

/**
 * Событие, что пользователь выделил пункт навигации.
 */
internal data class ItemSelected<T : NavigationItem>(
    val selectedItem: T,
    val selectedItemParent: T?
) : NavigationEvent<T>()
