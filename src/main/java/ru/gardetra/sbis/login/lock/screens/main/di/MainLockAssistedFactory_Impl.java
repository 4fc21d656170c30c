/*
 * Implements MainLockAssistedFactory by forwarding the fragment and view factory to
 * MainLockController_Factory.get. createFactoryProvider wraps one instance of it in a provider.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainLockAssistedFactory_Impl implements MainLockAssistedFactory {
  private final MainLockController_Factory delegateFactory;

  MainLockAssistedFactory_Impl(MainLockController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Object inject(MainLockFragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<MainLockAssistedFactory> createFactoryProvider(MainLockController_Factory delegateFactory) {
    return InstanceFactory.create(new MainLockAssistedFactory_Impl(delegateFactory));
  }
}
