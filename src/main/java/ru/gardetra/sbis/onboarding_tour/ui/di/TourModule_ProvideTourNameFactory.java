/*
 * Exposes TourModule.provideTourName as a provider of the tour name. Nothing is cached, so each
 * get asks for the fragment again and reads its name anew.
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
public final class TourModule_ProvideTourNameFactory implements Factory<OnboardingTour.Name> {
  private final TourModule module;
  private final Provider<TourFragment> fragmentProvider;

  public TourModule_ProvideTourNameFactory(TourModule module, Provider<TourFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnboardingTour.Name get() {
    // The fragment comes from its provider first and is passed to the module; a null name fails
    // checkNotNullFromProvides with a NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideTourName(fragmentProvider.get()));
  }

  public static TourModule_ProvideTourNameFactory create(TourModule module, Provider<TourFragment> fragmentProvider) {
    return new TourModule_ProvideTourNameFactory(module, fragmentProvider);
  }
}
