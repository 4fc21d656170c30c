package ru.gardetra.sbis.login.common.utils.web

import android.annotation.TargetApi
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.network_native.apiservice.api.certificate.CertificateSafeWebClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Клиент, который может отслеживать возникновение ошибок SSL и и некоторые другие
 */

class AuthWebClient @Inject constructor(certResolver: SSLCertificateResolver) :
    CertificateSafeWebClient(certResolver) {

    /**
     * Both callbacks are optional. While they are null, redirects and SSL errors are handled
     * without notifying anyone.
     */
    var redirectAction: ((String) -> Unit)? = null
    var sslErrorAction: (() -> Unit)? = null

    /**
     * The base handling runs first. The callback only learns that an error happened and gets
     * neither the error nor the handler.
     */
    override fun defaultSslErrorAction(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.defaultSslErrorAction(view, handler, error)
        sslErrorAction?.invoke()
    }

    /**
     * Решаем, как открывать ссылки. Непрозрачные - во внешних приложениях,
     * остальные - в текущем вебвью с вызовом [redirectAction].
     */
    private fun handleUrl(view: WebView, url: String): Boolean {
        //Если ссылка непрозрачная (mailto:, tel: и т.п.)
        if (Uri.parse(url).isOpaque) {
            // Without a context nothing can be launched, so the load is left to the WebView.
            val context = view.context ?: return false
            // An opaque scheme that matches none of these returns false and is left to the
            // WebView.
            when {
                //выбор почтового клиента
                UrlUtils.isMailUrl(url) ->
                    CommonUtils.sendEmail(context, Uri.parse(url))

                //выбор клиента для вызова телефона
                UrlUtils.isTelUrl(url) ->
                    CommonUtils.callPhone(context, Uri.parse(url))

                //выбор браузера
                URLUtil.isHttpUrl(url) ->
                    CommonUtils.openLinkInExternalApp(context, url)

                else -> return false
            }

        }
        //иначе переходим по ней в текущем вебвью
        else {
            // redirectAction sees the URL before loading starts. Returning true cancels the
            // WebView's own load, so this loadUrl is the only one.
            redirectAction?.invoke(url)
            view.loadUrl(url)
        }
        return true
    }

    /**
     * Both overloads go through handleUrl, so links behave the same on every API level. The
     * request variant exists from API 24.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleUrl(view, request.url.toString())

    @Deprecated("Для старых устройств")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        handleUrl(view, url)
}
