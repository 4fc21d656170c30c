package ru.gardetra.sbis.design.view.input.money

/** Количество цифр после запятой в поле ввода денежной суммы. */
enum class MoneyInputViewFraction(private val value: UByte) {
    ZERO(0u),
    ONE(1u),
    TWO(2u);

    /** Точность числового поля ввода. */
    fun toNumberFraction(): UByte = value
}

/** Точность числового поля ввода как [MoneyInputViewFraction]. */
fun UByte.toMoneyFraction(): MoneyInputViewFraction = MoneyInputViewFraction.entries.first { it.toNumberFraction() == this }
