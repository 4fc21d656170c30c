package ru.gardetra.sbis.login.common.data.repository.validation

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper

/**
 * Проверки вводимых пользователем данных средствами ядра.
 */
class ValidationRepository(private val passwordLevelMapper: PasswordLevelMapper) {

    /** Номер телефона корректен. */
    fun validatePhone(phone: String): Boolean = runCatching { RegistrationService.checkPhoneNumber(phone) }.isSuccess

    /** Адрес почты корректен. */
    fun validateEmail(email: String): Boolean = RegistrationService.isEmail(email)

    /** Введённый логин является номером телефона. */
    fun isPhone(loginOrPhone: String): Boolean = validatePhone(loginOrPhone)
}
