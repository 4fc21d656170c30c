package ru.gardetra.sbis.design.view.input.mask.phone.api

import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat

/**
 * API поля ввода телефона.
 */
interface PhoneInputViewApi {

    /** Буквенный код страны (например «RU»), для которой формируется номер. */
    var countryCode: String

    /** Цифровой код страны, для которой сейчас формируется номер. */
    val countryCodeNumber: String

    /** Формат номера телефона. */
    var phoneFormat: PhoneFormat
}
