/*
 * Supplies the cookie manager held by the AuthPlugin singleton component, looking it up on every
 * call instead of keeping it.
 */
package app.login;

import ru.gardetra.sbis.login.AuthPlugin;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider;

public final class AuthCookieProvider implements CookieManagerProvider {
    @Override
    public final CookieManager cookieManager() {
        return AuthPlugin.INSTANCE.getSingletonComponent$zenronia_release().getCookieManager();
    }
}
