package ru.gardetra.sbis.login.common.utils.web

import android.webkit.CookieManager
import javax.inject.Inject

/**
 * Очистка cookie веб-страниц авторизации после закрытия экрана входа.
 */
class CookieManagerCleaner @Inject constructor() {

    /** Удаляет все cookie и сбрасывает их на диск. */
    fun clear() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }
}
