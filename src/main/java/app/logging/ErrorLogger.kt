/*
 * Logs any throwable at warning level through Timber, with no message.
 */
package app.logging

import timber.log.Timber

/**
 * Логгер ошибок.
 */
object ErrorLogger {

    fun log(throwable: Throwable) {
        Timber.w(throwable)
    }
}
