package ru.gardetra.sbis.design.view.input.mask.phone

/**
 * Формат номера телефона (значение атрибута inputView_phoneFormat — индекс в [entries]).
 */
enum class PhoneFormat {
    /** Мобильный номер по маске «+7 000 000-00-00». */
    MOBILE,

    /** Любой международный номер: «+» и до 15 цифр без разбивки. */
    ANY
}
