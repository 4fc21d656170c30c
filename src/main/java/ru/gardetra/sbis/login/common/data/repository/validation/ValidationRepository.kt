package ru.gardetra.sbis.login.common.data.repository.validation

import ru.gardetra.sbis.auth_register.generated.PasswordComplexity
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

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

    /** Уровень надёжности требуемой ядром сложности пароля. */
    fun getSecureLevelFrom(complexity: PasswordComplexity): PasswordSecureLevel = passwordLevelMapper.map(complexity)

    /**
     * Надёжность пароля: пустой - [PasswordSecureLevel.EMPTY]; короче 6 символов или из одного
     * вида символов (строчные, заглавные, цифры, прочие) - низкая; от 8 символов и трёх видов -
     * высокая; иначе средняя.
     */
    fun getPasswordSecureLevel(password: String): PasswordSecureLevel {
        if (password.isEmpty()) return PasswordSecureLevel.EMPTY
        val kinds = listOf<(Char) -> Boolean>(Char::isLowerCase, Char::isUpperCase, Char::isDigit, { c: Char -> !c.isLetterOrDigit() })
            .count { kind -> password.any(kind) }
        return getSecureLevelFrom(
            when {
                password.length < 6 || kinds < 2 -> PasswordComplexity.LOW
                password.length >= 8 && kinds >= 3 -> PasswordComplexity.HIGH
                else -> PasswordComplexity.MEDIUM
            }
        )
    }

    /**
     * Логин и пароль регистрации годны: логин задан, свободен и не совпадает с паролем, пароль не
     * ниже средней надёжности и повторён без ошибки.
     */
    fun validate(login: String, password: String, repeatPassword: String): Boolean =
        login.isNotBlank() && login != password && password == repeatPassword &&
            getPasswordSecureLevel(password) >= PasswordSecureLevel.AVERAGE &&
            RegistrationService.checkLoginAvailability(login.trim())
}
