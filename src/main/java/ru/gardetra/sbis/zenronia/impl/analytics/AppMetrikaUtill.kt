/*
 * Forwards an event to the AppMetrica sender by wrapping its key in an anonymous
 * AppMetricaContentType and passing the prepared JSON payload with it.
 */
package ru.gardetra.sbis.zenronia.impl.analytics

import org.json.JSONObject
import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent

suspend fun sendAnalyticsYandexMetrika(event: AppMetricaEvent, jsonObject: JSONObject) {
    sendAnalyticsEvent(
        object : AppMetricaContentType {
            override val key: String
                get() = event.key
        },
        jsonObject
    )
}
