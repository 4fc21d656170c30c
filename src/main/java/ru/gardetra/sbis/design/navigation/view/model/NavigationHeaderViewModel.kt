package ru.gardetra.sbis.design.navigation.view.model

/**
 * Модель представления хидера панели навигации; нажатие на хидер передаётся [onClick].
 */
class NavigationHeaderViewModel(private val onClick: () -> Unit) {

    /** Обработать нажатие на хидер. */
    fun onClicked() = onClick()
}
