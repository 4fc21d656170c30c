/*
 * Keeps per-host cookie lists in memory for the HTTP client and hands them out for requests or as
 * a single header string. The first lookup for a host builds its list under a lock and seeds it
 * with a secure "did" cookie carrying the device id. New token emissions make sure the server
 * host's list exists, and a logout event empties the whole store so the next lookup seeds afresh.
 * Cookies from responses are merged by name only while a user account is present.
 */
package ru.gardetra.sbis.login.common.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.network_native.httpclient.Server;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Класс для хранения наших авторизованных cookies.
 */
public final class StoredCookieManager implements CookieManager {

    private static final String COOKIE_DEVICE_ID = "did";
    /**
     * Names of response cookies that may never replace the stored ones; the static block adds only
     * "did", so the locally built device cookie survives server responses.
     */
    @NonNull
    private static final List<String> IMMUTABLE_COOKIES = new ArrayList<>(1);

    static {
        IMMUTABLE_COOKIES.add(COOKIE_DEVICE_ID);
    }

    /**
     * Host to cookie list; lists are copy-on-write so request threads can iterate while responses
     * update them.
     */
    @NonNull
    private final Map<String, List<Cookie>> mCookieStore = new ConcurrentHashMap<>();
    @NonNull
    private final Application mContext;
    @NonNull
    private final SessionInteractor sessionInteractor;

    @Inject
    public StoredCookieManager(@NonNull final SessionInteractor sessionInteractor,
                               @NonNull final Application context) {
        mContext = context;
        this.sessionInteractor = sessionInteractor;

        // Both subscriptions run on the io scheduler; initCookies does not read the token value,
        // so each emission only ensures the server host's list is created.
        sessionInteractor.getTokenObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(token -> initCookies(token));
        sessionInteractor.getSessionEventObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(this::clearCookiesOnLogout);
    }

    @NonNull
    private static Cookie createCookie(@NonNull final URI uri, @Nullable final String did) {
        // A null device id becomes an empty value rather than failing the builder.
        return new Cookie.Builder()
                .name(COOKIE_DEVICE_ID)
                .value(did != null ? did : "")
                .path("/")
                .domain(uri.getHost())
                .secure()
                .build();
    }

    private void initCookies(@Nullable final String token) {
        if (Server.getInstance() == null) {
            return;
        }

        final URI serverURI = Server.getInstance().getServerURI();
        if (serverURI != null) {
            loadCookiesFromStore(serverURI.getHost());
        }
    }

    private void clearCookiesOnLogout(final AuthEvent authEvent) {
        if (authEvent.getEventType() == AuthEvent.EventType.LOGOUT) {
            // Drops every host's list, so the next loadCookiesFromStore rebuilds it with only the
            // device cookie.
            mCookieStore.clear();
        }
    }

    /**
     * Static entry points that run the same paths as the constructor's subscriptions.
     */
    public static void initCookiesFor(final StoredCookieManager manager, @Nullable final String token) { manager.initCookies(token); }

    public static void onAuthEvent(final StoredCookieManager manager, final AuthEvent authEvent) { manager.clearCookiesOnLogout(authEvent); }

    private void loadCookiesFromAccount(@NonNull final List<Cookie> applicationCookies) {
        final URI serverURI = Server.getInstance().getServerURI();
        if (serverURI == null || serverURI.getHost() == null) {
            return;
        }

        final String deviceId = DeviceUtils.getDeviceId(mContext);
        // The seed cookie's domain is always the server host, whichever host keys the list.
        applicationCookies.add(createCookie(serverURI, deviceId));
    }

    @NonNull
    private List<Cookie> loadCookiesFromStore(@NonNull final String domain) {
        List<Cookie> applicationCookies = mCookieStore.get(domain);
        if (applicationCookies == null) {
            // Re-checking inside the lock stops two threads from each seeding a list and one
            // replacing the other's.
            synchronized (mCookieStore) {
                applicationCookies = mCookieStore.get(domain);
                if (applicationCookies == null) {
                    applicationCookies = new CopyOnWriteArrayList<>();
                    loadCookiesFromAccount(applicationCookies);
                    mCookieStore.put(domain, applicationCookies);
                }
            }
        }

        return applicationCookies;
    }

    private void updateCookie(@NonNull final List<Cookie> applicationCookies,
                              @NonNull final Cookie cookie) {
        // Matches by name and stops at the first hit. With [did=x, sid=a], sid=b replaces index 1
        // giving [did=x, sid=b], while tz=3 is appended.
        for (int i = 0; i < applicationCookies.size(); i++) {
            final Cookie currentCookie = applicationCookies.get(i);
            if (currentCookie.name().equals(cookie.name())) {
                // An empty value removes the matching entry instead of storing it.
                if (CommonUtils.isEmpty(cookie.value())) {
                    applicationCookies.remove(i);
                } else {
                    applicationCookies.set(i, cookie);
                }
                return;
            }
        }

        applicationCookies.add(cookie);
    }

    @Nullable
    @Override
    public String getFormattedCookie() {
        final URI serverURI = Server.getInstance().getServerURI();
        if (serverURI == null) {
            // Null, not an empty string, signals that there is no cookie header to send.
            return null;
        }

        final List<Cookie> applicationCookies = loadCookiesFromStore(serverURI.getHost());
        if (applicationCookies.isEmpty()) {
            return null;
        }

        // формирую итоговую строку Cookie, типа "name1=value1; name2=value2"
        final StringBuilder builder = new StringBuilder();
        // [did=x, sid=b] yields "did=x; sid=b"; the separator is added only before the second and
        // later pairs.
        for (Cookie cookie : applicationCookies) {
            if (builder .length() > 0) {
                builder.append("; ");
            }
            builder.append(cookie.name()).append("=").append(cookie.value());
        }

        return builder.toString();
    }

    @Override
    public String getTokenId() {
        final String token = sessionInteractor.getToken();
        // A missing token is reported as "", never null.
        return token == null ? "" : token;
    }

    @NonNull
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Creates and seeds the host's list on first use, so even a fresh host gets the device
        // cookie.
        return loadCookiesFromStore(url.host());
    }

    @Override
    public void saveFromResponse(@NotNull final HttpUrl url, @NotNull final List<Cookie> cookies) {
        // Without a user account, response cookies are ignored entirely.
        if (sessionInteractor.getUserAccount() == null) {
            return;
        }

        final List<Cookie> applicationCookies = loadCookiesFromStore(url.host());
        for (Cookie cookie : cookies) {
            // Empty-valued cookies and "did" are skipped, so a response can neither clear nor
            // overwrite them.
            if (IMMUTABLE_COOKIES.contains(cookie.name()) || CommonUtils.isEmpty(cookie.value())) {
                continue;
            }

            updateCookie(applicationCookies, cookie);
        }
    }
}
