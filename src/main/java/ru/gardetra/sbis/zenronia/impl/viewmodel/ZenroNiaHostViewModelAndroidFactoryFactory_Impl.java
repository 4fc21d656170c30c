/*
 * Implements ZenroNiaHostViewModelAndroidFactoryFactory by passing the device performance provider
 * and the animation flag to ZenroNiaHostViewModelAndroidFactory_Factory.get. That method adds a
 * ZenroNiaHostViewModelFactory from the object graph.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider;

@DaggerGenerated
public final class ZenroNiaHostViewModelAndroidFactoryFactory_Impl implements ZenroNiaHostViewModelAndroidFactoryFactory {
  public final ZenroNiaHostViewModelAndroidFactory_Factory factory;

  public ZenroNiaHostViewModelAndroidFactoryFactory_Impl(
      ZenroNiaHostViewModelAndroidFactory_Factory factory) {
    this.factory = factory;
  }

  @Override
  public ZenroNiaHostViewModelAndroidFactory create(
      DevicePerformanceProvider devicePerformanceProvider, boolean disableAnimation) {
    // Both arguments keep their order and are not checked, so a null devicePerformanceProvider
    // reaches the constructor unchanged.
    return factory.get(devicePerformanceProvider, disableAnimation);
  }

  /**
   * Each call wraps one new adapter, and the returned provider always gives back that adapter.
   */
  public static Provider<ZenroNiaHostViewModelAndroidFactoryFactory> createFactoryProvider(
      ZenroNiaHostViewModelAndroidFactory_Factory factory) {
    return InstanceFactory.create(new ZenroNiaHostViewModelAndroidFactoryFactory_Impl(factory));
  }

  public static javax.inject.Provider<ZenroNiaHostViewModelAndroidFactoryFactory> create(
      ZenroNiaHostViewModelAndroidFactory_Factory factory) {
    return InstanceFactory.create(new ZenroNiaHostViewModelAndroidFactoryFactory_Impl(factory));
  }
}
