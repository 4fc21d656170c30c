/*
 * Sends JSON POST requests with OkHttp, either to the base address from setBaseUrl or to a given
 * host, all through one authorized client built on first use. createClient applies the configured
 * timeouts and the builder injector. For authorized clients it also adds the session cookie jar
 * and the access token interceptor. The default injector stamps the process-wide user agent from
 * Server on each request.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import java.util.concurrent.TimeUnit
import network.AccessTokenInterceptor
import network.ClientProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.network_native.httpclient.CustomCallbackHandler
import ru.gardetra.sbis.network_native.httpclient.HttpResponseCallback
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Реализация [ApiService] на OkHttp: клиенты с cookie сессии и без них.
 */
class ApiServiceContract internal constructor(
    @JvmField val clientConfig: ClientConfig = ClientConfig(),
    @JvmField val builderInjector: BuilderInjector = UserAgentInjector,
) : ApiService {

    /** Настройки клиента. */
    class ClientConfig(val timeoutSeconds: Long = 30)

    /** Общая настройка всех построителей клиента. */
    fun interface BuilderInjector {
        fun inject(builder: OkHttpClient.Builder)
    }

    @Volatile
    private var baseUrl: String? = null

    /**
     * Built once by ClientProvider on the first request, then reused by all later ones.
     */
    private val authorizedClient by lazy { ClientProvider(this, 0).invoke() as OkHttpClient }

    override val certificateResolver: SSLCertificateResolver by lazy { SSLCertificateResolver() }

    override val frescoOkHttpClient: OkHttpClient.Builder
        get() = ClientProvider(this, 2).invoke() as OkHttpClient.Builder

    /**
     * Клиент по [config]; при [authorized] запросы несут cookie и токен сессии.
     */
    fun createClient(config: ClientConfig, authorized: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        // The injector runs before the authorized interceptors are added, so its interceptor sees
        // the request first.
        builderInjector.inject(builder)
        if (authorized) {
            // Fetched from NetworkPlugin on each call, so the plugin's feature provider must be
            // ready before an authorized client is built.
            val cookieManager = NetworkPlugin.featureProvider.get().cookieManager()
            builder.cookieJar(cookieManager).addInterceptor(AccessTokenInterceptor(this, cookieManager))
        }
        return builder.build()
    }

    override fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    override fun isPrimed(): Boolean = baseUrl != null

    override fun requestRawResult(body: String, path: String, callback: HttpResponseCallback, host: Server.Host?) {
        // A host takes priority over the base address and gets a slash appended. With neither,
        // checkNotNull throws IllegalStateException before any request is built.
        val base = host?.let { it.fullHostUrl + "/" } ?: checkNotNull(baseUrl) { "Base url is not set" }
        val request = Request.Builder()
            .url(base + path)
            .post(body.toRequestBody(JSON))
            .build()
        // Returns at once; the outcome reaches the callback through CustomCallbackHandler.
        authorizedClient.newCall(request).enqueue(CustomCallbackHandler(callback))
    }

    private object UserAgentInjector : BuilderInjector {
        override fun inject(builder: OkHttpClient.Builder) {
            builder.addInterceptor { chain ->
                val agent = Server.getUserAgent()
                // A null user agent sends the request as is; header replaces any User-Agent
                // already set.
                val request = if (agent == null) chain.request()
                else chain.request().newBuilder().header("User-Agent", agent).build()
                chain.proceed(request)
            }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
