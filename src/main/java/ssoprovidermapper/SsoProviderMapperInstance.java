package ssoprovidermapper;

import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper_Factory;

/**
 * Holds the one shared {@link SsoProviderMapper_Factory} that its create() hands out; the factory has
 * no state, so one instance serves every caller.
 */
public final class SsoProviderMapperInstance {
    public static final SsoProviderMapper_Factory instance = new SsoProviderMapper_Factory();

    private SsoProviderMapperInstance() {
    }
}
