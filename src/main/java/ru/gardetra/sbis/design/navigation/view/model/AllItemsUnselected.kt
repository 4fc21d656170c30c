package ru.gardetra.sbis.design.navigation.view.model

/**
 * Событие, что все пункты навигации сняли выделение с себя.
 */
internal object AllItemsUnselected : NavigationEvent<NavigationItem>()
