package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие навигации по экранам авторизации.
 *
 * @property screen экран, на котором находится пользователь
 */
data class NavigationEvent(val screen: Screen) {

    enum class Screen {
        MAIN,
        OTHER
    }
}
