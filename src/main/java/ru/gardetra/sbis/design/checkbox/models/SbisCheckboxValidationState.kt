package ru.gardetra.sbis.design.checkbox.models

/**
 * Класс, описывающий состояние чекбокса
 */
sealed class SbisCheckboxValidationState(open val text: String?) {
    /**
     * Состояние при отсутствии ошибок
     * @param text - текст под чекбоксом, по умолчанию без текста
     */
    data class Default constructor(
        override val text: String? = null,
    ) : SbisCheckboxValidationState(null)

    /**
     * Состояние при наличии ошибок
     * @param text - текст под чекбоксом
     */
    data class Error constructor(
        override val text: String?,
    ) : SbisCheckboxValidationState(text)
}
