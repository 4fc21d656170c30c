/*
 * Implements ZenroNiaHostViewModelFactory by forwarding create to
 * ZenroNiaHostViewModel_Factory.get. That method resolves the settings interactor, service, remote
 * connection feature and login feature, and builds the view model with the caller's two arguments.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider;

@DaggerGenerated
public final class ZenroNiaHostViewModelFactory_Impl implements ZenroNiaHostViewModelFactory {
  public final ZenroNiaHostViewModel_Factory delegateFactory;

  public ZenroNiaHostViewModelFactory_Impl(ZenroNiaHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ZenroNiaHostViewModel create(DevicePerformanceProvider devicePerformanceProvider,
      boolean disableAnimation) {
    return delegateFactory.get(devicePerformanceProvider, disableAnimation);
  }

  /**
   * Both static methods put one adapter in an InstanceFactory, so every get on the result returns
   * that adapter. This one returns Dagger's Provider type, and the one below returns
   * javax.inject.Provider.
   */
  public static Provider<ZenroNiaHostViewModelFactory> createFactoryProvider(
      ZenroNiaHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ZenroNiaHostViewModelFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ZenroNiaHostViewModelFactory> create(
      ZenroNiaHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ZenroNiaHostViewModelFactory_Impl(delegateFactory));
  }
}
