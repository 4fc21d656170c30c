package ru.gardetra.sbis.formatter.currency

/** Длина названия денежной единицы; ресурсы ищутся по префиксу и региону. */
enum class CurrencyTranslationSize {
    /** Полное склоняемое название. */
    FULL,

    /** Сокращённое название. */
    SHORT,

    /** Самое короткое название. */
    MIN,

    /** Знак валюты. */
    SIGN;

    internal fun getCurrencySuffix(): ResourceType = when (this) {
        FULL -> ResourceType.QuantityRes("currency_plural")
        SHORT -> ResourceType.StringRes("short_currency")
        MIN -> ResourceType.StringRes("super_short_currency")
        SIGN -> ResourceType.StringRes("symbol")
    }

    /** Разменная единица; у знака валюты её нет, берётся самое короткое название. */
    internal fun getSubunitSuffix(@Suppress("UNUSED_PARAMETER") mode: CurrencyTranslationMode): ResourceType = when (this) {
        FULL -> ResourceType.QuantityRes("subunit_plural")
        SHORT -> ResourceType.StringRes("short_subunit")
        MIN, SIGN -> ResourceType.StringRes("super_short_subunit")
    }
}
