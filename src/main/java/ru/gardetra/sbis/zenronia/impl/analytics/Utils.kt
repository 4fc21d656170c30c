/*
 * Converts event bundles to JSON and routes events: AppMetrica events go to metrica, inside events
 * go to StatisticService, and common events go to both, with metrica first.
 */
package ru.gardetra.sbis.zenronia.impl.analytics

import android.os.Bundle
import org.json.JSONObject
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

fun bundleToJson(bundle: Bundle): JSONObject {
    val json = JSONObject()
    for (key in bundle.keySet()) {
        // JSONObject.wrap turns collections, arrays and maps into JSON types; values it cannot
        // convert come back null, and put with null leaves that key out.
        json.put(key, JSONObject.wrap(bundle.get(key)))
    }
    return json
}

/**
 * A CommonEvent matches both other overloads, so this one keeps such calls unambiguous; if the
 * metrica send throws, the report is skipped.
 */
suspend fun sendAnalyticsEvent(event: CommonEvent) {
    val bundle = event.bundle
    val jsonObject  = bundleToJson(bundle)
    sendAnalyticsYandexMetrika(event, jsonObject )
    StatisticService.report(
        StatisticEvent(
            "RemoteHelperClientApp",
            event.context,
            event.action
        )
    )
}

suspend fun sendAnalyticsEvent(event: AppMetricaEvent) {
    val bundle = event.bundle
    val jsonObject  = bundleToJson(bundle)
    sendAnalyticsYandexMetrika(event, jsonObject )
}

fun sendAnalyticsEvent(event: InsideEvent) {
    StatisticService.report(
        StatisticEvent(
            "RemoteHelperClientApp",
            event.context,
            event.action
        )
    )
}
