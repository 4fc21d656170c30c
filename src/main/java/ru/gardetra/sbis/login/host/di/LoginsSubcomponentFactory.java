/*
 * Creates one LoginsSubcomponent per LoginsFragment. It wires the subcomponent's assisted factory
 * from a chain of factories: the recovery host's storeFactoryProvider feeds the logins store
 * factory, that store factory and a router factory feed the controller factory, and the controller
 * factory is wrapped by the assisted factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsRouter_Factory;

public final class LoginsSubcomponentFactory implements RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory {
  public final RecoveryHostSubcomponentImpl component;

  /**
   * Only the recovery host component is kept; the first argument is not stored.
   */
  public LoginsSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostSubcomponentImpl recoveryHostSubcomponentImpl) {
    this.component = recoveryHostSubcomponentImpl;
  }

  @Override
  public AndroidInjector<LoginsFragment> create(LoginsFragment instance) {
    // A null fragment is rejected with a NullPointerException before any wiring happens.
    Preconditions.checkNotNull(instance);
    LoginsSubcomponent subcomponent = new LoginsSubcomponent();
    // The store factory is built first because the controller factory needs it, and the assisted
    // factory wraps the controller factory. The result is assigned before the subcomponent is
    // returned, so inject() always finds the field set.
    subcomponent.assistedFactoryProvider = LoginsAssistedFactory_Impl
        .createFactoryProvider(LoginsController_Factory.create(LoginsStoreFactory_Factory.create(component.storeFactoryProvider), LoginsRouter_Factory.create()));
    return subcomponent;
  }
}
