package ru.gardetra.sbis.design.decorators.money

/**
 * Валюта
 *
 * Класс представляет собой набор классов,
 * характеризующих тип валюты.
 *
 */
sealed class MoneyDecoratorCurrency(internal val char: Char) {
    /**
     * Рубли
     *
     * ₽
     */
    object Ruble : MoneyDecoratorCurrency('₽')

    /**
     * Доллары
     *
     * $
     */
    object Dollar : MoneyDecoratorCurrency('$')

    /**
     * Евро
     *
     * €
     */
    object Euro : MoneyDecoratorCurrency('€')

    /**
     * Своя
     *
     * @param symbol произвольный символ валюты
     */
    class Custom(symbol: Char) : MoneyDecoratorCurrency(symbol)
}
