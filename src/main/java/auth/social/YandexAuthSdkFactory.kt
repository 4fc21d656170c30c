/*
 * Builds a YandexAuthSdk from the authorizer's lazily obtained context, with options given true.
 */
package auth.social

import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk

class YandexAuthSdkFactory(private val authorizer: YandexAuthorizer) : () -> YandexAuthSdk? {
    /**
     * Narrows the nullable return to non-null; each call makes new options and a new SDK.
     */
    override fun invoke(): YandexAuthSdk {
        val options = YandexAuthOptions(authorizer.lazyContext.value, true)
        return YandexAuthSdk(authorizer.lazyContext.value, options)
    }
}
