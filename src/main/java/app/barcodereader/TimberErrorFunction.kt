/*
 * Logs any throwable at error level through Timber, with no message.
 */
package app.barcodereader

import timber.log.Timber

internal object TimberErrorFunction : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
