package ru.gardetra.sbis.design.navigation.view.model

/**
 * Состояние выбранности пункта навигации.
 */
sealed interface NavigationItemState

/**
 * Пункт выбран пользователем.
 */
object SelectedByUserState : NavigationItemState

/**
 * Пункт выбран программно.
 */
object SelectedState : NavigationItemState

/**
 * Пользователь повторно выбрал уже выбранный пункт.
 */
object SelectedSame : NavigationItemState

/**
 * Пункт не выбран.
 */
object UnselectedState : NavigationItemState
