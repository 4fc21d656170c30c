package ru.gardetra.sbis.toolbox_decl.language

/**
 * Сообщение о языке, перевод на который ещё не готов.
 */
data class LanguageMessage(
    val title: String,
    val message: String,
    val okText: String
)
