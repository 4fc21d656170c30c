package ru.gardetra.sbis.frescoutils

import android.net.Uri
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Класс, обеспечивающий достоверную проверку наличия файла в кэше независимо от хоста.
 */
object FrescoHostIndependentKeyFactory : DefaultCacheKeyFactory() {

    fun canonicalUri(sourceUri: Uri): Uri {
        // Uris whose host is not a known Server.Host address or mirror keep the default key from
        // DefaultCacheKeyFactory.
        return cutSbisHostFromUri(sourceUri)?.let { Uri.parse(it) } ?: super.getCacheKeySourceUri(sourceUri)
    }

    /**
     * Убирает из адреса схему и хост, если хост совпадает с адресом или зеркалом одного из [Server.Host].
     */
    fun cutSbisHostFromUri(uri: Uri): String? {
        val host = uri.host
        host?.run {
            Server.Host.values().forEach { serverHost ->
                host.takeIf { host in listOf(serverHost.hostUrl, serverHost.mirror) }
                        ?.let { validHost ->
                            uri.scheme?.let { "$it://$validHost" } ?: validHost
                        }
                        ?.let { hostUrl ->
                            return uri.toString()
                                    .replace(hostUrl, "", false)
                        }
            }
        }
        // Reached when the uri has no host or the host matches no Server.Host.
        return null
    }

    public override fun getCacheKeySourceUri(sourceUri: Uri): Uri =
            canonicalUri(sourceUri)
}
