package ru.gardetra.sbis.network_native.apiservice.api

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик идентификатора сессии для запросов с авторизацией. */
fun interface SessionIdProvider : Feature {
    fun getSessionId(): String?
}
