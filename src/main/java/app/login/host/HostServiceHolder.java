/*
 * Creates a single HostService_Factory when the class loads; the private constructor prevents
 * instances of the holder itself.
 */
package app.login.host;

import ru.gardetra.sbis.login.common.host.data.HostService_Factory;

/** Shared instance of {@link HostService_Factory}. */
public final class HostServiceHolder {
    public static final HostService_Factory INSTANCE = new HostService_Factory();

    private HostServiceHolder() {
    }
}
