/*
 * Creates the network fetcher Fresco uses to load images, built on the frescoOkHttpClient of the
 * ApiService reached through FrescoPlugin.apiServiceProvider. When authorization is required it
 * attaches a CookieInterceptor fed by the SessionIdProvider that SessionIdProviderSetter stored.
 * The providers must have been delivered through FrescoDependencyBuilder's callbacks before invoke
 * runs; the application and executor arguments are not used.
 */
package fresco

import android.app.Application
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.network_native.apiservice.api.interceptor.CookieInterceptor

/**
 * Создаёт [OkHttpNetworkFetcher] для Fresco на клиенте сервиса API.
 * Если требуется авторизация, добавляет [CookieInterceptor].
 */
internal class FrescoNetworkFetcherFactory
private constructor(): (Application, ExecutorSupplier) -> NetworkFetcher<out FetchState> {
    override fun invoke(
        application: Application,
        executorSupplier: ExecutorSupplier): OkHttpNetworkFetcher {

        // apiServiceProvider must already be set by ApiServiceProviderSetter; frescoOkHttpClient
        // acts as a builder, since interceptors are added to it before build().
        val okHttpClient = FrescoPlugin.apiServiceProvider.get()
            .apiService().frescoOkHttpClient

        if (FrescoPlugin.customizationOptions.authRequired) {
            // secondFeatureProvider is nullable and is filled only when the auth dependency was
            // required and delivered.
            val sessionIdProvider = FrescoPlugin.secondFeatureProvider?.get()
            if (sessionIdProvider != null) {
                okHttpClient.addInterceptor(CookieInterceptor(sessionIdProvider))
            } else {
                // With no provider, safeThrow is called instead of adding the interceptor; if
                // safeThrow returns, the fetcher is still built, without cookies.
                safeThrow(IllegalStateException("SessionIdProvider is null, but required"))
            }
        }

        return OkHttpNetworkFetcher(okHttpClient.build())
    }

    companion object {
        val instance = FrescoNetworkFetcherFactory()
    }
}
