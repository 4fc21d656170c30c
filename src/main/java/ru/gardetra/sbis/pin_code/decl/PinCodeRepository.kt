package ru.gardetra.sbis.pin_code.decl

/**
 * Проверка введённого кода. Методы вызываются не на главном потоке.
 *
 * @param T тип результата проверки
 */
interface PinCodeRepository<T> {

    /**
     * Проверить код [digits]. Ошибка проверки выбрасывается исключением.
     */
    fun onCodeEntered(digits: String): T

    /** Повторно запросить код. */
    fun onRetry() = Unit

    /** Очистить введённый код при ошибке [error]. */
    fun needCleanCode(error: Throwable): Boolean = false

    /** Закрыть окно ввода при ошибке [error]. */
    fun needCloseOnError(error: Throwable): Boolean = false

    /** Закрыть окно ввода и показать ошибку [error] в диалоге. */
    fun needCloseAndDisplayOnDialogOnError(error: Throwable): Boolean = false
}
