package ru.gardetra.sbis.yandex_app_metrica

import io.appmetrica.analytics.AppMetrica
import org.json.JSONObject

/**
 * Отправляет событие [content] в AppMetrica с параметрами [parameters].
 */
fun sendAnalyticsEvent(content: AppMetricaContentType, parameters: JSONObject) {
    AppMetrica.reportEvent(content.key, parameters.toString())
}
