package ru.gardetra.sbis.design.view.input.mask

/**
 * Символ маски поля ввода: [symbol] в маске означает позицию, куда можно ввести символ, который
 * принимает [matches]; пустая позиция показывается как [placeholder]. Символы маски, которых здесь
 * нет, - фиксированные ([FIXED]).
 */
enum class MaskSymbol(val symbol: Char, val placeholder: Char, private val accepts: (Char) -> Boolean) {
    /** Цифра. */
    DIGIT('#', '_', Char::isDigit),

    /** Буква. */
    LETTER('@', '_', Char::isLetter),

    /** Любой символ, кроме пробельного. */
    ANY('*', '_', { !it.isWhitespace() }),

    /** Фиксированный символ маски: не вводится и не стирается. */
    FIXED('\u0000', '\u0000', { false });

    /** Подходит ли [char] для этой позиции маски. */
    fun matches(char: Char): Boolean = accepts(char)
}
