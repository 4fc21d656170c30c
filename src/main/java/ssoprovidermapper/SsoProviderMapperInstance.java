package ssoprovidermapper;

import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper_Factory;

/**
 * Holds the single stateless factory of SsoProviderMapper.
 */
public final class SsoProviderMapperInstance {

    public static final SsoProviderMapper_Factory instance = new SsoProviderMapper_Factory();

    private SsoProviderMapperInstance() {
    }
}
