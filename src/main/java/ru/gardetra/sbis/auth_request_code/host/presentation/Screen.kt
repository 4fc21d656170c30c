package ru.gardetra.sbis.auth_request_code.host.presentation

/**
 * Экран, на котором открыт запрос кода.
 */
enum class Screen {
    HOST,
    CATALOG,
    AUTH_PHONE_FILLING,
    AUTH_CONFIRMATION,
    CONTACT_CONFIRMATION,
    RECOVERY,
    REG_COMPANY,
    REG_PHYSIC,
    REG_PHYSIC_SOCIAL
}
