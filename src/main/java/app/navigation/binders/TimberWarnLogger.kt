package app.navigation.binders

import timber.log.Timber

/**
 * Класс инкапсулирует логирование исключений с использованием Timber.w
 */
object TimberWarnLogger : (Any?) -> Unit {
    /**
     * p1 must be a Throwable; it is logged at warn level without a message.
     */
    override fun invoke(p1: Any?) = Timber.w(p1 as Throwable)
}
