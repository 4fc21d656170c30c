package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient, который продолжает загрузку при ошибке SSL только для доверенного сертификата.
 */
open class CertificateSafeWebClient(private val certResolver: SSLCertificateResolver) : WebViewClient() {

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        if (certResolver.isTrusted(error)) {
            handler.proceed()
        } else {
            defaultSslErrorAction(view, handler, error)
        }
    }

    /** Обработка недоверенного сертификата: загрузка отменяется. */
    open fun defaultSslErrorAction(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
    }
}
