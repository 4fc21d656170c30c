/*
 * Keeps one dispatchers factory, created during class initialization, so every reader of the
 * static field shares that same object.
 */
package app.di;

import ru.gardetra.sbis.version_checker.di.singleton.VersioningDispatcherModule_ProvidesDispatchersFactory;

public abstract class DispatchersHolder {
    public static final VersioningDispatcherModule_ProvidesDispatchersFactory dispatchersFactory;

    static {
        VersioningDispatcherModule_ProvidesDispatchersFactory providesDispatchersFactory = new VersioningDispatcherModule_ProvidesDispatchersFactory();
        dispatchersFactory = providesDispatchersFactory;
    }
}
