package login;

import ru.gardetra.sbis.login.common.domain.interactor.session.AuthEventPostponer_Factory;

/**
 * Holds the single stateless factory of AuthEventPostponer.
 */
public final class ConnectionToClientExecutor {

    public static final AuthEventPostponer_Factory INSTANCE = new AuthEventPostponer_Factory();

    private ConnectionToClientExecutor() {
    }
}
