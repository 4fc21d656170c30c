package ru.gardetra.sbis.design.utils.insets

/** Вид отступа, к которому добавляется отступ системных панелей: внешний или внутренний. */
enum class IndentType { MARGIN, PADDING }
