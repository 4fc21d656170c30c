package ru.gardetra.sbis.design.navigation.view.model

/**
 * Событие, что пользователь выделил пункт навигации своими действиями.
 */
internal data class ItemSelectedByUser<T : NavigationItem>(
    val selectedItem: T,
    val selectedItemParent: T?,
    val sourceName: String
) : NavigationEvent<T>()
