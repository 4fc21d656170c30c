/*
 * Exposes one ActivityCollectorImpl_Factory instance, created when this class is initialized.
 */
package app.lock;

import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl_Factory;

public abstract class ActivityCollectorHolder {
    public static final ActivityCollectorImpl_Factory INSTANCE = new ActivityCollectorImpl_Factory();
}
