/*
 * Holds one MainLockRouter_Factory, created when the class loads and shared by all callers.
 */
package app.lock;

import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockRouter_Factory;

public abstract class MainLockRouterHolder {
    public static final MainLockRouter_Factory INSTANCE = new MainLockRouter_Factory();
}
