package ru.gardetra.sbis.formatter.currency

/** Как выводится дробная часть суммы. */
enum class CurrencyTranslationMode {
    /** Дробная часть через разделитель, единица после числа: "12.5 руб.". */
    SEPARATED,

    /** Целая часть с единицей, затем дробная с разменной единицей: "12 руб. 50 коп.". */
    SPLIT
}
