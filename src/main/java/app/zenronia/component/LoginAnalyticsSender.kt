/*
 * Sends the login analytics event; being a suspend function, it must be called from a coroutine.
 */
package app.zenronia.component

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Отправитель аналитических событий входа в приложение.
 */
class LoginAnalyticsSender {
    suspend fun send() {
        sendAnalyticsEvent(AnalyticsEvents.login())
    }
}
