/*
 * Callback that logs any given Throwable through Timber at debug level.
 */
package app.ui.callbacks

import timber.log.Timber

/**
 * Функция-обработчик ошибки.
 *
 */
internal object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.d(e)
    }
}
