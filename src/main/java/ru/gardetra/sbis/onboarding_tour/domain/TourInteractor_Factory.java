/*
 * Dagger factory that builds TourInteractor from four injected providers: tour storage, device
 * performance, tour events, and a CoroutineDispatcher marked with the DefaultDispatcher qualifier.
 * The component obtains the factory through create. Each get call then pulls a value from every
 * provider and forwards the values to newInstance, which calls the constructor in the same
 * argument order.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage;
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher")
@ScopeMetadata
public final class TourInteractor_Factory implements Factory<TourInteractor> {
  public final Provider<TourStorage> storageProvider;

  public final Provider<DevicePerformanceProvider> devicePerformanceProvider;

  public final Provider<TourEventsProviderImpl> eventsProvider;

  /**
   * Supplies the dispatcher qualified as DefaultDispatcher, as the class's qualifier metadata
   * records.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public TourInteractor_Factory(Provider<TourStorage> storageProvider,
      Provider<DevicePerformanceProvider> devicePerformanceProvider,
      Provider<TourEventsProviderImpl> eventsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.storageProvider = storageProvider;
    this.devicePerformanceProvider = devicePerformanceProvider;
    this.eventsProvider = eventsProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public TourInteractor get() {
    // Queries all four providers on every call, so whether the interactor receives shared or new
    // dependencies depends on how those providers are bound; nothing is cached here.
    return newInstance(storageProvider.get(), devicePerformanceProvider.get(), eventsProvider.get(), defaultDispatcherProvider.get());
  }

  public static TourInteractor_Factory create(Provider<TourStorage> storageProvider,
      Provider<DevicePerformanceProvider> devicePerformanceProvider,
      Provider<TourEventsProviderImpl> eventsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new TourInteractor_Factory(storageProvider, devicePerformanceProvider, eventsProvider, defaultDispatcherProvider);
  }

  public static TourInteractor newInstance(TourStorage storage,
      DevicePerformanceProvider devicePerformanceProvider, TourEventsProviderImpl eventsProvider,
      CoroutineDispatcher defaultDispatcher) {
    return new TourInteractor(storage, devicePerformanceProvider, eventsProvider, defaultDispatcher);
  }
}
