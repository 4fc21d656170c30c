/*
 * Provider of OnboardingTourStoreFactory: each get resolves all four dependency providers again
 * and builds a new factory, so nothing is cached at this level.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour;

@DaggerGenerated
public final class OnboardingTourStoreFactory_Factory implements Factory<OnboardingTourStoreFactory> {
  private final Provider<OnboardingTour.Name> tourNameProvider;
  private final Provider<StoreFactory> storeFactoryProvider;
  private final Provider<TourInteractor> interactorProvider;
  /**
   * Supplies the dispatcher that lands in the DefaultDispatcher-qualified constructor parameter.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OnboardingTourStoreFactory_Factory(Provider<OnboardingTour.Name> tourNameProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<TourInteractor> interactorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tourNameProvider = tourNameProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingTourStoreFactory get() {
    // Argument order must follow the constructor: tour name, store factory, interactor,
    // dispatcher.
    return new OnboardingTourStoreFactory(tourNameProvider.get(), storeFactoryProvider.get(),
        interactorProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get.
   */
  public static OnboardingTourStoreFactory_Factory create(Provider<OnboardingTour.Name> tourNameProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<TourInteractor> interactorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OnboardingTourStoreFactory_Factory(tourNameProvider, storeFactoryProvider, interactorProvider,
        dispatcherProvider);
  }
}
