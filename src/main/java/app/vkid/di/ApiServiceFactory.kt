/*
 * Builds a VKIDApiService on each call. It uses a new OkHttpClient with 60-second read, write and
 * connect timeouts plus the logging interceptor from deps.
 */
package app.vkid.di

import com.vk.id.internal.api.VKIDApi
import com.vk.id.internal.api.VKIDApiService
import com.vk.id.internal.di.VKIDDepsProd
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal class ApiServiceFactory(private val deps: VKIDDepsProd) : () -> VKIDApiService {
    override operator fun invoke(): VKIDApiService {
        // addCertificatePinnerIfNecessary receives the builder, and build() is called on whatever
        // it returns, so it must hand back a builder.
        val apiClient = OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SEC, TimeUnit.SECONDS)
            .connectTimeout(CONTENT_TIMEOUT_SEC, TimeUnit.SECONDS)
            .addInterceptor(deps.loggingInterceptor())
            .run { deps.addCertificatePinnerIfNecessary(this) }
            .build()

        return VKIDApiService(VKIDApi(apiClient))
    }

    private companion object {

        const val READ_TIMEOUT_SEC = 60L

        const val WRITE_TIMEOUT_SEC = 60L

        const val CONTENT_TIMEOUT_SEC = 60L
    }
}
