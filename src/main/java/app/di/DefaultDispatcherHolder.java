/*
 * Keeps one default-dispatcher factory, created once when the class is initialized, so every
 * reader of the static field gets the same instance.
 */
package app.di;

import ru.gardetra.sbis.version_checker.di.singleton.VersioningDispatcherModule_ProvidesDefaultDispatcherFactory;

public abstract class DefaultDispatcherHolder {
    public static final VersioningDispatcherModule_ProvidesDefaultDispatcherFactory defaultDispatcherFactory;

    static {
        VersioningDispatcherModule_ProvidesDefaultDispatcherFactory providesDefaultDispatcherFactory = new VersioningDispatcherModule_ProvidesDefaultDispatcherFactory();
        defaultDispatcherFactory = providesDefaultDispatcherFactory;
    }
}
