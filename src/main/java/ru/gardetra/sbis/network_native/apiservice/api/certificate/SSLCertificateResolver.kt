/*
 * Checks a certificate that WebView rejected against the device's default trust managers. Any
 * certificate that can't be read or checked counts as untrusted.
 */
package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Проверяет сертификат страницы, на который пожаловался WebView, по доверенным сертификатам устройства.
 */
class SSLCertificateResolver {

    private val trustManager: X509TrustManager? by lazy {
        runCatching {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
        }.getOrNull()
    }

    /** Доверен ли сертификат ошибки [error]; false, если проверить его нельзя. */
    fun isTrusted(error: SslError): Boolean {
        val certificate = error.certificate.toX509() ?: return false
        val manager = trustManager ?: return false
        // Only the leaf certificate is checked, with "RSA" as the auth type. checkServerTrusted
        // throws on rejection, so success means trusted.
        return runCatching { manager.checkServerTrusted(arrayOf(certificate), "RSA") }.isSuccess
    }

    /**
     * SslCertificate exposes the X509 form only from API 29, so on older devices isTrusted always
     * returns false.
     */
    private fun SslCertificate?.toX509(): X509Certificate? =
        if (this != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) x509Certificate else null
}
