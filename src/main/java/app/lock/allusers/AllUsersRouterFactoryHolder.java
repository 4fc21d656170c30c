package app.lock.allusers;

import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter_Factory;

/**
 * The single factory is shared, so every caller gets the same instance.
 */
public abstract class AllUsersRouterFactoryHolder {
    public static final AllUsersRouter_Factory INSTANCE = new AllUsersRouter_Factory();
}
