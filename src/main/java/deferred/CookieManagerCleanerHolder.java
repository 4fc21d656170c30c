package deferred;

import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner_Factory;

/**
 * Holds the shared stateless factory of CookieManagerCleaner.
 */
public final class CookieManagerCleanerHolder {
  public static final CookieManagerCleaner_Factory INSTANCE = new CookieManagerCleaner_Factory();

  private CookieManagerCleanerHolder() {
  }
}
