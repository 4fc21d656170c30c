/*
 * Holds one shared DispatcherProvider_Factory instance, created once at class initialization, for
 * static access.
 */
package app.di;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;

public abstract class DispatcherProviderHolder {
    public static final DispatcherProvider_Factory dispatcherProviderFactory = new DispatcherProvider_Factory();
}
