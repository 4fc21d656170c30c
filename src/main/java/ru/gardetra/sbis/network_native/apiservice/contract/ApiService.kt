package ru.gardetra.sbis.network_native.apiservice.contract

import okhttp3.OkHttpClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.network_native.httpclient.HttpResponseCallback
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис запросов к облаку по HTTP.
 */
interface ApiService {

    /** Проверка сертификатов для веб-страниц облака. */
    val certificateResolver: SSLCertificateResolver

    /** Новый построитель клиента для загрузки изображений (Fresco). */
    val frescoOkHttpClient: OkHttpClient.Builder

    /** Задаёт базовый адрес запросов (оканчивается на "/"). */
    fun setBaseUrl(baseUrl: String)

    /** Задан ли базовый адрес, то есть можно ли делать запросы. */
    fun isPrimed(): Boolean

    /**
     * POST-запрос с телом [body] на [path] относительно базового адреса или, если задан [host], адреса этого контура.
     * Результат приходит в [callback].
     */
    fun requestRawResult(body: String, path: String, callback: HttpResponseCallback, host: Server.Host? = null)

    /** Поставщик [ApiService] для других плагинов. */
    interface Provider : Feature {
        fun apiService(): ApiService

        fun get(): ApiService = apiService()
    }

    companion object {
        @JvmStatic
        fun instance(): ApiService = ApiServiceContract()
    }
}
