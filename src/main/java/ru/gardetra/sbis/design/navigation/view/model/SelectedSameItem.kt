package ru.gardetra.sbis.design.navigation.view.model

/**
 * Событие, что пользователь снова выбрал уже выделенный пункт навигации.
 */
internal data class SelectedSameItem<T : NavigationItem>(
    val selectedItem: T,
    val selectedItemParent: T?
) : NavigationEvent<T>()
