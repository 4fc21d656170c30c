package ru.gardetra.sbis.login.common.utils

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Таймер с отчетом в секундах. Выдает оставшееся время.
 *
 * @property INIT_DELAY начальная задержка
 * @property PERIOD период
 * @property TIMEOUT таймаут
 */
class SecondsTimer(val timeout: Long = TIMEOUT, val period: Long = PERIOD, val initialDelay: Long = INIT_DELAY) {

    /**
     * All values are in seconds.
     */
    companion object {
        const val TIMEOUT: Long = 60
        const val INIT_DELAY: Long = 0
        const val PERIOD: Long = 1
    }

    fun create(customTimeout: Long? = null, initialDelay: Long? = null): Observable<Int> {
        // The emitted indices are ignored. The count and the seed both come from customTimeout or
        // timeout.
        return Observable
            .intervalRange(
                period,
                customTimeout ?: timeout,
                initialDelay ?: this.initialDelay, period, TimeUnit.SECONDS
            )
            .scan((customTimeout ?: timeout).toInt()) { sum, _ -> sum - 1 }
    }
}
