package ru.gardetra.sbis.language.presentation

/**
 * ru.gardetra.sbis.language.presentation.LanguageItemVM
 *
 * Модель для элемента списка локализаций.
 *
 * @property language строка, описывающая локализацию
 * @property code строка, содержащая код локализации
 * @property shortCode строка с кратким кодом локализации
 * @property isCurrent признак текущей локализации
 * @property isEnabled признак включенной локализации
 * @property clickAction лямбда-выражение для обработки нажатия на элемент списка
 */
class LanguageItemVM(
    val language: String,
    val code: String,
    val shortCode: String,
    val isCurrent: Boolean,
    val isEnabled: Boolean,
    var clickAction: (LanguageItemVM) -> Unit = {}
)
