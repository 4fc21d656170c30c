/*
 * Dagger factory for TourStorage. It keeps one provider for each constructor argument, and on
 * every get() it pulls a value from each provider and passes them in the order data store,
 * dispatcher provider, dependency.
 */
package ru.gardetra.sbis.onboarding_tour.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider;

/** Создаёт {@link TourStorage}; каждый вызов get() даёт новый объект. */
@DaggerGenerated
public final class TourStorage_Factory implements Factory<TourStorage> {
  /**
   * The providers are queried on each get(), so any sharing of the supplied objects is decided by
   * these providers and not by this class.
   */
  private final Provider<TourProgressDataStore> dataStoreProvider;
  private final Provider<DispatcherProvider> dispatcherProvider;
  private final Provider<OnboardingTourDependency> dependencyProvider;

  public TourStorage_Factory(Provider<TourProgressDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TourStorage get() {
    return new TourStorage(dataStoreProvider.get(), dispatcherProvider.get(), dependencyProvider.get());
  }

  /**
   * Like the constructor, this only stores the three providers and resolves nothing until get() is
   * called.
   */
  public static TourStorage_Factory create(Provider<TourProgressDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    return new TourStorage_Factory(dataStoreProvider, dispatcherProvider, dependencyProvider);
  }
}
