package ru.gardetra.sbis.toolbox_decl.language

/**
 * Язык приложения.
 *
 * @property name название языка на нём самом
 * @property code код локали, например "ru-RU"
 * @property flag код страны для флага
 * @property isCurrent язык выбран сейчас
 * @property isEnabled язык можно выбрать (иначе перевод ещё готовится)
 */
data class Language(
    val name: String,
    val code: String,
    val flag: String,
    val isCurrent: Boolean,
    val isEnabled: Boolean
)
