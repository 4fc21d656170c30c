package ru.gardetra.sbis.network_native.httpclient

import okhttp3.CookieJar
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Хранилище cookie сессии для сетевых запросов.
 */
interface CookieManager : CookieJar, Feature {

    /** Идентификатор токена сессии или null, если сессии нет. */
    fun getTokenId(): String?

    /** Cookie сессии одной строкой для заголовка запроса. */
    fun getFormattedCookie(): String?
}
