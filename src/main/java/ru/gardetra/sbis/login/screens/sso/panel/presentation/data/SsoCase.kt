package ru.gardetra.sbis.login.screens.sso.panel.presentation.data

/**
 * Сценарий панели единого входа: вход, регистрация или заглушка, запрещающая регистрацию.
 */
enum class SsoCase {
    ENTRY,
    REGISTRATION,
    FAKE
}
