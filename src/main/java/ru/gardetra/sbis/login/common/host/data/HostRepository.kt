package ru.gardetra.sbis.login.common.host.data

import android.content.Context
import androidx.tracing.Trace
import io.reactivex.Single
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.utils.take
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import ru.gardetra.sbis.network_native.httpclient.Server
import timber.log.Timber

/**
 * Репозиторий для хранения данных, связанных с адресом.
 *
 */
class HostRepository(
    private val context: Context,
    private val cookieManager: CookieManager,
    private val hostService: HostService,
    internal val apiServiceProvider: ApiService.Provider,
) {
    /**
     * The provider is asked for an ApiService only on first use, and the same instance is reused
     * afterwards.
     */
    private val apiServiceLazy: ApiService by lazy { apiServiceProvider.get() }
    /**
     * Метод, возвращающий актуальный адрес контура типа [Server.Host].
     *
     * по умолчанию для debug версии - [Server.Host.FIX], для release - [Server.Host.PROD]
     */
    fun getSavedHostType(): Server.Host {
        // endSection sits in finally so every begun trace section is closed, even when the body
        // throws.
        Trace.beginSection("HostRepository#getSavedHostType")
        return try {
            // With nothing saved, debug builds fall back to FIX and other builds to PROD.
            val defaultHost = take(AppConfig.isDebug(), Server.Host.FIX, Server.Host.PROD)
            Server.getSavedServerHost(context) ?: defaultHost
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод, возвращающий все адреса контура типа [Server.Host].
     */
    fun getStands(): List<Server.Host> {
        Trace.beginSection("HostRepository#getStands")
        return try {
            // Returns a new list, so changing it does not touch the enum values.
            Server.Host.values().toMutableList()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод инициализации настроечных параметров вебсервиса api.
     *
     * @return адрес [String] установленного контура
     */
    fun initHost(): String {
        Trace.beginSection("HostRepository#initHost")
        try {
            // Server is initialised before getInstance() is used below.
            Server.init(cookieManager, apiServiceLazy)
            val hostType = Server.getSavedServerHost(context)
                ?: take(AppConfig.isDebug(), Server.Host.FIX, Server.Host.PROD)
            // A CUSTOM host gets its saved URL back and is set directly, without setHttpsHost, and
            // is not saved again.
            if (hostType == Server.Host.CUSTOM) {
                hostType.hostUrl = Server.getSavedCustomHost(context)
                Server.getInstance()!!.host = hostType
            } else {
                val hostUrl = Server.getSavedCustomHost(context)
                // Any other saved URL replaces the stand URL, except this one, which leaves the
                // stand URL as it is.
                if ("online.vendor.example" != hostUrl) {
                    hostType.hostUrl = hostUrl
                }
                Server.getInstance()!!.setHttpsHost(hostType)
                Server.saveServerHost(context, hostType)
            }
            // Base URL always ends with "/".
            apiServiceLazy.setBaseUrl(hostType.fullHostUrl + "/")
            return hostType.hostUrl
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод проверки, является ли <code>hostType</code> с доменом <code>domain</code> уже установленным в [Server].
     *
     * @param hostType проверяемый контур
     * @param domain домен, который должен содержаться в адресе контура
     * @return true, если контур уже установлен и его адрес содержит домен
     */
    fun isSameHost(hostType: Server.Host, domain: String?): Boolean {
        Trace.beginSection("HostRepository#isSameHost")
        return try {
            // A null domain counts as a match, so only identity with the current Server host
            // decides.
            val isInitFromPropsSaved: Boolean = if (domain != null) {
                hostType.hostUrl.contains(domain)
            } else {
                true
            }
            (hostType === Server.getInstance()!!.host) && isInitFromPropsSaved
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод, устанавливающий адрес для запросов к облаку.
     *
     * @param host   контур
     * @param domain домен
     * @return адрес установленного контура
     */
    fun changeHost(host: Server.Host, domain: String? = null): String {
        Trace.beginSection("HostRepository#changeHost")
        return try {
            if (host == Server.Host.CUSTOM) {
                changeToOffline(host)
            } else {
                changeToMergedStandAndDomain(host, domain)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Устанавливает контур с заданным доменом и сохраняет его.
     */
    private fun changeToMergedStandAndDomain(host: Server.Host, domain: String?): String {
        // The domain becomes both the host URL and the mirror URL.
        domain?.let { host.changeHostAndMirrorUrl(it, it) }
        Server.getInstance()!!.setHttpsHost(host)
        // If serverURI is null, the error is logged and the empty string is used, giving base URL
        // "/" and server domain "".
        val localHostUri = Server.getInstance()!!.serverURI?.toString() ?: run {
            Timber.e("serverUri doesn't set")
            ""
        }
        // Stored both as the saved host and as the saved custom host.
        Server.saveServerHost(context, host)
        Server.saveCustomHost(context, host)
        apiServiceLazy.setBaseUrl("$localHostUri/")
        hostService.setServerDomain(localHostUri)
        return host.hostUrl
    }

    /**
     * Устанавливает тестовый адрес, если он не совпадает с основным адресом или зеркалом.
     */
    private fun changeToOffline(host: Server.Host): String {
        val prodHost = Server.Host.PROD
        val prodUrl = prodHost.hostUrl
        val prodMirror = prodHost.mirror
        val hostUrl = host.hostUrl
        // Nothing is set when the CUSTOM URL equals the PROD URL or its mirror; the URL is still
        // returned.
        if (hostUrl != prodUrl && hostUrl != prodMirror) {
            setCustomHost(hostUrl)
        }
        return host.hostUrl
    }

    /**
     * Устанавливает адрес сервера по протоколу https для указанного адреса.
     *
     * @param hostUrl адрес хоста
     * @return полный адрес сервера
     */
    fun justSetAddress(hostUrl: String): String {
        val serverUrl = HttpProtocol.HTTPS.protocolName + "://" + hostUrl
        apiServiceLazy.setBaseUrl("$serverUrl/")
        hostService.setServerDomain(serverUrl)
        return serverUrl
    }

    /**
     * Метод, устанавливающий тестовый адрес
     *
     * @param customHost url тестового контура
     * @return String с url тестового контура
     */
    fun setCustomHost(customHost: String): String {
        Trace.beginSection("HostRepository#setCustomHost")
        try {
            val customHostType = Server.Host.CUSTOM
            customHostType.hostUrl = customHost
            Server.getInstance()!!.host = customHostType
            Server.saveServerHost(context, customHostType)
            Server.saveCustomHost(context, customHostType)
            apiServiceLazy.setBaseUrl(HttpProtocol.HTTP.protocolName + "://" + customHost + "/")
        } finally {
            Trace.endSection()
        }
        return customHost
    }

    /**
     * Метод, устанавливающий тестовый адрес
     *
     * @param customHost url тестового стенда
     * @return Single String с url тестового стенда
     */
    fun setCustomHostRx(customHost: String): Single<String> {
        // The host change runs only on subscription; exceptions reach onError.
        return Single.fromCallable { setCustomHost(customHost) }
    }

    /**
     * Метод, устанавливающий адрес в зависимости от текущего контура.<br></br>
     *
     * <p>
     *
     * Если uri - это зеркало основного, то устанавливается основной.<br></br>
     *
     * Если uri - это основной адрес, то устанавливается адрес зеркала.<br></br>
     *
     * Для стенда [Server.Host.CUSTOM] ничего не происходит.<br></br>
     *
     * @param isMain флаг основного адреса
     */
    fun switchToAvailableHost(isMain: Boolean) {
        Trace.beginSection("HostRepository#switchToAvailableHost")
        try {
            // A CUSTOM host is left unchanged. For others, the host is read back from Server after
            // the switch, then saved and used as the base URL.
            if (Server.getInstance()!!.host !== Server.Host.CUSTOM) {
                if (isMain) {
                    Server.Host.switchToMain()
                } else {
                    Server.Host.switchToMirror()
                }
                val serverHost = Server.getInstance()!!.host
                Server.saveServerHost(context, serverHost)
                apiServiceLazy.setBaseUrl(serverHost.fullHostUrl + "/")
            }
        } finally {
            Trace.endSection()
        }
    }
}
