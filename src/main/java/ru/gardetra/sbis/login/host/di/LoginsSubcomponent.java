/*
 * Injects LoginsFragment by setting its controller factory from assistedFactoryProvider.
 * LoginsSubcomponentFactory fills that field right after constructing this object, so inject()
 * assumes the field has already been set.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory;

public final class LoginsSubcomponent implements RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent {
  /**
   * Left null by the constructor; it is set by LoginsSubcomponentFactory.create before the
   * injector is returned.
   */
  public Provider<LoginsAssistedFactory> assistedFactoryProvider;

  @Override
  public void inject(LoginsFragment instance) {
    injectLoginsFragment(instance);
  }

  private LoginsFragment injectLoginsFragment(LoginsFragment instance) {
    // The provider is read at injection time, not when the subcomponent is created.
    LoginsFragment_MembersInjector.injectControllerFactory(instance, assistedFactoryProvider.get());
    return instance;
  }
}
