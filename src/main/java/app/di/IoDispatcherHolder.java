/*
 * Keeps one IO-dispatcher factory, created when the class is initialized, so every reader of the
 * static field sees the same instance.
 */
package app.di;

import ru.gardetra.sbis.version_checker.di.singleton.VersioningDispatcherModule_ProvidesIoDispatcherFactory;

public abstract class IoDispatcherHolder {
    public static final VersioningDispatcherModule_ProvidesIoDispatcherFactory ioDispatcherFactory;

    static {
        VersioningDispatcherModule_ProvidesIoDispatcherFactory providesIoDispatcherFactory = new VersioningDispatcherModule_ProvidesIoDispatcherFactory();
        ioDispatcherFactory = providesIoDispatcherFactory;
    }
}
