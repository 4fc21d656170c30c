package ru.gardetra.sbis.version_checker.analytics

import javax.inject.Inject
import timber.log.Timber

/**
 * Отправка событий версионирования.
 */
class Analytics @Inject constructor() {

    /** Отправляет событие [event]. */
    fun send(event: AnalyticsEvent) {
        Timber.i("Versioning analytics: ${event.name}")
    }
}
