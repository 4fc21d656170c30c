/*
 * Suspending (Throwable) -> Boolean that logs the error, waits DELAY_RETRY (4000 ms), then returns
 * true for every throwable.
 */
package app.ui.callbacks

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Задержка на повторную загрузку версии.
 */
internal class RetryDelay : suspend (Throwable) -> Boolean {
    override suspend fun invoke(t: Throwable): Boolean {
        Timber.d("Versioning: Retry request on $t")
        delay(DELAY_RETRY)
        return true
    }
}

/** 4 секунды задержки */
private const val DELAY_RETRY = 4000L
