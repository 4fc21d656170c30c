/*
 * Holds the one process-wide server: the cloud contour in use, its address as a URI, the cookie
 * manager and the API service, plus a static user agent. getInstance returns null until init has
 * run. Host constants keep mutable main and mirror addresses that every user of the constant
 * shares. switchToMain and switchToMirror move the current contour between these addresses and
 * rebuild the server URI. The chosen contour and the custom address persist in private
 * SharedPreferences, so they survive restarts.
 */
package ru.gardetra.sbis.network_native.httpclient;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

/**
 * Текущий сервер (контур), с которым работает приложение, и сохранение выбранного контура.
 */
public final class Server {

    /**
     * File and key names of the stored values; renaming any of them loses what was saved under the
     * old name.
     */
    private static final String PREFS = "network_server";
    private static final String KEY_HOST = "server_host";
    private static final String KEY_CUSTOM_HOST = "custom_host";
    /** Адрес, который отдаётся, пока адрес контура не сохранён: адрес боевого контура. */
    private static final String DEFAULT_HOST_URL = "online.vendor.example";

    @Nullable
    private static volatile Server instance;
    @Nullable
    private static volatile String userAgent;

    @NonNull
    private final CookieManager cookieManager;
    @NonNull
    private final ApiService apiService;
    /**
     * Defaults to PROD, but serverURI stays null until setHost or setHttpsHost is called.
     */
    @NonNull
    private volatile Host host = Host.PROD;
    @Nullable
    private volatile URI serverURI;

    private Server(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        this.cookieManager = cookieManager;
        this.apiService = apiService;
    }

    /** Создаёт экземпляр сервера; до вызова {@link #getInstance()} отдаёт null. */
    public static synchronized void init(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        instance = new Server(cookieManager, apiService);
    }

    @Nullable
    public static Server getInstance() {
        return instance;
    }

    public static void setUserAgent(@Nullable String agent) {
        userAgent = agent;
    }

    @Nullable
    public static String getUserAgent() {
        return userAgent;
    }

    @NonNull
    public CookieManager getCookieManager() {
        return cookieManager;
    }

    @NonNull
    public Host getHost() {
        return host;
    }

    /** Устанавливает контур с протоколом по умолчанию для него (CUSTOM - http, прочие - https). */
    public void setHost(@NonNull Host host) {
        this.host = host;
        // URI.create throws IllegalArgumentException if the resulting address is not a valid URI.
        serverURI = URI.create(host.getFullHostUrl());
    }

    /** Устанавливает контур, обращаясь к нему по https. */
    public void setHttpsHost(@NonNull Host host) {
        this.host = host;
        // Ignores the contour's default protocol, so a CUSTOM contour set here is reached over
        // https.
        serverURI = URI.create(HttpProtocol.HTTPS.getProtocolName() + "://" + host.getHostUrl());
    }

    @Nullable
    public URI getServerURI() {
        return serverURI;
    }

    public static void saveServerHost(@NonNull Context context, @NonNull Host host) {
        // apply writes in the background; the value can be read from these preferences right away.
        prefs(context).edit().putString(KEY_HOST, host.name()).apply();
    }

    @Nullable
    public static Host getSavedServerHost(@NonNull Context context) {
        final String name = prefs(context).getString(KEY_HOST, null);
        if (name == null) {
            return null;
        }
        try {
            // A stored name that matches no constant gives null instead of an exception.
            return Host.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Сохраняет адрес контура [host]. */
    public static void saveCustomHost(@NonNull Context context, @NonNull Host host) {
        prefs(context).edit().putString(KEY_CUSTOM_HOST, host.getHostUrl()).apply();
    }

    /** Сохранённый адрес контура; без сохранённого - адрес боевого контура. */
    @NonNull
    public static String getSavedCustomHost(@NonNull Context context) {
        return prefs(context).getString(KEY_CUSTOM_HOST, DEFAULT_HOST_URL);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Контуры облака. У каждого есть основной адрес и зеркало; текущий адрес - один из них.
     */
    public enum Host {
        PROD(DEFAULT_HOST_URL, "online-mirror.vendor.example"),
        FIX("fix-online.vendor.example", "fix-online-mirror.vendor.example"),
        TEST("test-online.vendor.example", "test-online-mirror.vendor.example"),
        CUSTOM("", "");

        /**
         * Mutable state on an enum constant: a change is seen by every user of that contour for
         * the life of the process.
         */
        @NonNull
        private String mainUrl;
        @NonNull
        private String mirror;
        @NonNull
        private String hostUrl;

        Host(@NonNull String mainUrl, @NonNull String mirror) {
            this.mainUrl = mainUrl;
            this.mirror = mirror;
            this.hostUrl = mainUrl;
        }

        @NonNull
        public String getHostUrl() {
            return hostUrl;
        }

        /** Задаёт адрес контура; он же становится основным адресом. */
        public void setHostUrl(@NonNull String hostUrl) {
            // The main address follows, so a later switchToMain returns to this address and not
            // the built-in one.
            this.hostUrl = hostUrl;
            this.mainUrl = hostUrl;
        }

        @NonNull
        public String getMirror() {
            return mirror;
        }

        /** Адрес с протоколом: CUSTOM - по http, прочие - по https. */
        @NonNull
        public String getFullHostUrl() {
            final HttpProtocol protocol = this == CUSTOM ? HttpProtocol.HTTP : HttpProtocol.HTTPS;
            return protocol.getProtocolName() + "://" + hostUrl;
        }

        public void changeHostAndMirrorUrl(@NonNull String hostUrl, @NonNull String mirror) {
            setHostUrl(hostUrl);
            // The mirror is replaced after setHostUrl, so both addresses of the contour change
            // together.
            this.mirror = mirror;
        }

        /** Текущий контур сервера переходит на основной адрес. */
        public static void switchToMain() {
            switchTo(true);
        }

        /** Текущий контур сервера переходит на зеркало. */
        public static void switchToMirror() {
            switchTo(false);
        }

        private static void switchTo(boolean main) {
            // Does nothing before init.
            final Server server = instance;
            if (server == null) {
                return;
            }
            final Host current = server.getHost();
            // For example, with PROD current, switching to the mirror sets hostUrl to PROD's
            // mirror and serverURI to that mirror over https. Switching back restores mainUrl.
            current.hostUrl = main ? current.mainUrl : current.mirror;
            // Always https here, even for CUSTOM, unlike setHost.
            server.setHttpsHost(current);
        }
    }
}
