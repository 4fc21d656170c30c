package app.fragment.actions;

import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinRouter_Factory;

/**
 * The single factory is shared, so every caller gets the same instance.
 */
public abstract class SetPinRouterFactoryHolder {

    /**
     * Factory instance for initialization of SetPinRouter.
     */
    public static final SetPinRouter_Factory INSTANCE = new SetPinRouter_Factory();
}
