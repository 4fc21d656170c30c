package app.dorrolia;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager_Factory;

/**
 * Holds the single stateless factory of ClickThresholdManager.
 */
public final class ConnectionToClientReducer {

    public static final ClickThresholdManager_Factory INSTANCE = new ClickThresholdManager_Factory();

    private ConnectionToClientReducer() {
    }
}
