/*
 * Exposes TourModule.providesWorkDispatcher as a provider of the dispatcher that
 * OnboardingTourStoreFactory receives. The module and the DispatcherProvider provider are fixed at
 * construction.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour;

@DaggerGenerated
public final class TourModule_ProvidesWorkDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final TourModule module;
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public TourModule_ProvidesWorkDispatcherFactory(TourModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each call resolves the DispatcherProvider again and returns its work dispatcher; a null
    // dispatcher fails checkNotNullFromProvides, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesWorkDispatcher(dispatcherProviderProvider.get()));
  }

  public static TourModule_ProvidesWorkDispatcherFactory create(TourModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new TourModule_ProvidesWorkDispatcherFactory(module, dispatcherProviderProvider);
  }
}
