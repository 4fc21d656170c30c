package ru.gardetra.sbis.login.host.data

/**
 * Тип учётной записи, выбираемый при регистрации.
 */
enum class AccountType {
    PHYSIC,
    EMPLOYEE,
    COMPANY,
    ENTREPRENEUR,
    SELF_EMPLOYED
}
