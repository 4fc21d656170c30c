/*
 * Builds ZenroNiaHostViewModelAndroidFactory objects from a device performance provider and an
 * animation flag supplied by the caller, plus a ZenroNiaHostViewModelFactory from the object
 * graph. ZenroNiaHostViewModelAndroidFactoryFactory_Impl is the front through which callers reach
 * get. get then calls newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaHostViewModelAndroidFactory_Factory {
  /**
   * Holds a provider of the view model factory, not of the view model. No ZenroNiaHostViewModel is
   * built in this class.
   */
  public final Provider<ZenroNiaHostViewModelFactory> factoryProvider;

  public ZenroNiaHostViewModelAndroidFactory_Factory(
      Provider<ZenroNiaHostViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * A ZenroNiaHostViewModelFactory is taken from its provider on every call and passed with both
   * caller arguments.
   */
  public ZenroNiaHostViewModelAndroidFactory get(
      DevicePerformanceProvider devicePerformanceProvider, boolean disableAnimation) {
    return newInstance(devicePerformanceProvider, disableAnimation, factoryProvider.get());
  }

  public static ZenroNiaHostViewModelAndroidFactory_Factory create(
      Provider<ZenroNiaHostViewModelFactory> factoryProvider) {
    return new ZenroNiaHostViewModelAndroidFactory_Factory(factoryProvider);
  }

  public static ZenroNiaHostViewModelAndroidFactory newInstance(
      DevicePerformanceProvider devicePerformanceProvider, boolean disableAnimation,
      ZenroNiaHostViewModelFactory factory) {
    // The graph dependency goes last, after both caller arguments, matching the order of the
    // ZenroNiaHostViewModelAndroidFactory constructor.
    return new ZenroNiaHostViewModelAndroidFactory(devicePerformanceProvider, disableAnimation, factory);
  }
}
