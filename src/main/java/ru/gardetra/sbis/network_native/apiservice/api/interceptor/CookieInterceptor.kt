/*
 * Puts the provider's session id into a sid cookie header of each outgoing request when a session
 * exists.
 */
package ru.gardetra.sbis.network_native.apiservice.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider

/**
 * Добавляет к запросу cookie с идентификатором сессии, если сессия есть.
 */
class CookieInterceptor(private val sessionIdProvider: SessionIdProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionId = sessionIdProvider.getSessionId()
        // A null or empty id leaves the request as is; addHeader keeps any Cookie header already
        // set.
        val request = if (sessionId.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().addHeader("Cookie", "sid=$sessionId").build()
        return chain.proceed(request)
    }
}
