package ru.gardetra.sbis.design.navigation.view.model

/**
 * Информация об событиях, связанных с навигационными пунктами.
 */
internal sealed class NavigationEvent<T : NavigationItem>
