package app.zenronia.component

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Слушатель событий авторизации: по завершении UI входа отправляет событие аналитики.
 */
class AuthEventListener : (AuthEvent) -> Unit {
    override fun invoke(event: AuthEvent) {
        // Only completed LOGIN events count. A LOGIN whose auth UI has not finished sends nothing.
        if (event.eventType == AuthEvent.EventType.LOGIN && event.isAuthUiFinished) {
            // GlobalScope ties sending to no caller lifetime. invoke returns before the event is
            // sent.
            GlobalScope.launch {
                sendAnalyticsEvent(AnalyticsEvents.login())
            }
        }
    }

    companion object {
        /**
         * Одиночный объект для удобства использования слушателя в качестве закешированной ссылки на метод.
         */
        @JvmField
        val instance = AuthEventListener()
    }
}
