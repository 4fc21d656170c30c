package app.screencapture

import kotlin.time.Duration
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

/**
 * Отправляет событие аналитики о завершении сессии
 *
 * @param duration продолжительность сессии
 * @param service сервис захвата изображения экрана
 */
internal class StopSessionTracker(
    private val duration: Duration,
    private val service: ScreenCaptureService,
) {

    suspend fun run() {
        // Duration is truncated to whole seconds, so 90.9 s is reported as 90. The reconnect count
        // is read when run executes, not at construction.
        sendAnalyticsEvent(
            event = AnalyticsEvents.stopSession(
                durationSeconds = duration.inWholeSeconds,
                reconnectionCount = service.reconnectAttempts,
            )
        )
    }
}
