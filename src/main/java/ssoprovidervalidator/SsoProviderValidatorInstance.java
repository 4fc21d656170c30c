package ssoprovidervalidator;

import ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoProviderValidator_Factory;

/**
 * Holds the one shared {@link SsoProviderValidator_Factory} that its create() hands out; the factory
 * has no state, so one instance serves every caller.
 */
public final class SsoProviderValidatorInstance {
    public static final SsoProviderValidator_Factory instance = new SsoProviderValidator_Factory();

    private SsoProviderValidatorInstance() {
    }
}
