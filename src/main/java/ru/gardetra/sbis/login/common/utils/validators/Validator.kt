package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository

/**
 * Проверки логина, телефона и почты на экранах авторизации.
 */
class Validator @Inject constructor(private val validationRepository: ValidationRepository) {

    /** Номер телефона корректен. */
    fun validatePhone(phone: String): Boolean = validationRepository.validatePhone(phone)

    /** Адрес почты корректен. */
    fun validateEmail(email: String): Boolean = validationRepository.validateEmail(email)

    /** Логин является номером телефона. */
    fun isPhone(loginOrPhone: String): Boolean = validationRepository.isPhone(loginOrPhone)

    /** Проверка телефона или почты, введённых при регистрации. */
    val regPhoneOrEmailValidator: PhoneOrEmailValidator get() = PhoneOrEmailValidator(this)

    /** Проверка поля, в котором может стоять телефон или почта. */
    class PhoneOrEmailValidator(private val validator: Validator) {

        /** Значение является номером телефона. */
        fun isPhone(value: String): Boolean = validator.isPhone(value)

        /** Значение - корректный телефон или адрес почты. */
        fun isValid(value: String): Boolean = isPhone(value) || validator.validateEmail(value)
    }
}
