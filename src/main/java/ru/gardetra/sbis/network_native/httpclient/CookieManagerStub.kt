/*
 * A placeholder CookieManager: every method only logs a Timber warning naming the method and
 * pointing to the CookieManager from LoginSingletonModule, then does nothing else. Loading gives
 * no cookies, saving stores nothing, and both token and formatted-cookie lookups give null, so
 * nothing persists between calls.
 */
package ru.gardetra.sbis.network_native.httpclient

import okhttp3.Cookie
import okhttp3.HttpUrl
import timber.log.Timber

class CookieManagerStub : CookieManager {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        Timber.w(
            "'loadForRequest' not implemented for ${CookieManagerStub::class.simpleName}, " +
                    "use ${CookieManager::class.simpleName} from LoginSingletonModule"
        )
        // A new empty list each time, so no cookies are supplied for any url.
        return ArrayList()
    }

    /**
     * The received cookies are dropped after the warning, so a later loadForRequest still returns
     * nothing.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        Timber.w(
            "'saveFromResponse' not implemented for ${CookieManagerStub::class.simpleName}, " +
                    "use ${CookieManager::class.simpleName} from LoginSingletonModule"
        )
    }

    override fun getTokenId(): String? {
        Timber.w(
            "'getTokenId' not implemented for ${CookieManagerStub::class.simpleName}, " +
                    "use ${CookieManager::class.simpleName} from LoginSingletonModule"
        )
        return null
    }

    override fun getFormattedCookie(): String? {
        Timber.w(
            "'getFormattedCookie' not implemented for ${CookieManagerStub::class.simpleName}, " +
                    "use ${CookieManager::class.simpleName} from LoginSingletonModule"
        )
        return null
    }
}
