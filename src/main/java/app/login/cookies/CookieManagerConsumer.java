package app.login.cookies;

import io.reactivex.functions.Consumer;

import ru.gardetra.sbis.login.common.data.StoredCookieManager;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Forwards either a cookie key (id 0) or an auth event (any other id) to the cookie manager.
 */
public final class CookieManagerConsumer implements Consumer 
{
    public final int id;
    public final StoredCookieManager cookieManager;

    @Override
    public final void accept(Object authEvent)
{
switch(this.id)
{
case 0:
// With id 0 the value must be a String, or the cast throws ClassCastException.
StoredCookieManager.initCookiesFor(this.cookieManager, (String)authEvent);
break;
default:
// Every id other than 0 lands here, and the value must then be an AuthEvent.
StoredCookieManager.onAuthEvent(this.cookieManager, (AuthEvent)authEvent);
break;
}
}

    public CookieManagerConsumer(final StoredCookieManager cookieManager, final int id) {
        super();
        this.id = id;
        this.cookieManager = cookieManager;
    }
}
