package app.dorrolia;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator_Factory;

/**
 * Holds the single stateless factory of TestCredentialsValidator.
 */
public final class LockToken {

    public static final TestCredentialsValidator_Factory INSTANCE = new TestCredentialsValidator_Factory();

    private LockToken() {
    }
}
