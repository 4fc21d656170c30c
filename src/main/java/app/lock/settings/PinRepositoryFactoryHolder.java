/*
 * Holds one static PinRepository_Factory instance, created once when the class initialises.
 */
package app.lock.settings;

import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository_Factory;

public abstract class PinRepositoryFactoryHolder {

    public static final PinRepository_Factory factory = new PinRepository_Factory();
}
