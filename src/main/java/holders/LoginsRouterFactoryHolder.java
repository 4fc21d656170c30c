/*
 * Keeps one LoginsRouter_Factory, created when the class loads, for all callers to share.
 */
package holders;

import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsRouter_Factory;

public abstract class LoginsRouterFactoryHolder {
    /** One factory instance, shared. */
    public static final LoginsRouter_Factory INSTANCE = new LoginsRouter_Factory();
}
