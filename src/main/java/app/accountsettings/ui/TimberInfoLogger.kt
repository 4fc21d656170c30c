package app.accountsettings.ui

import timber.log.Timber

/**
 * Класс инкапсулирует логирование исключений с использованием Timber.i
 */
object TimberInfoLogger : (Any?) -> Unit {
    /**
     * p1 must be a Throwable; it is logged at info level without a message.
     */
    override fun invoke(p1: Any?) = Timber.i(p1 as Throwable)
}
