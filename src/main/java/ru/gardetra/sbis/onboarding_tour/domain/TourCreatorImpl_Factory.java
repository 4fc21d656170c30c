/*
 * Dagger factory for TourCreatorImpl. On each call, get() asks the Context and
 * OnboardingTourDependency providers for values and passes them to a new instance, while create
 * only wraps the two providers.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;

@DaggerGenerated
public final class TourCreatorImpl_Factory implements Factory<TourCreatorImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<OnboardingTourDependency> dependencyProvider;

  public TourCreatorImpl_Factory(Provider<Context> contextProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TourCreatorImpl get() {
    // get() itself never caches, so two calls give two TourCreatorImpl objects even though the
    // class carries TourComponentScope.
    return new TourCreatorImpl(contextProvider.get(), dependencyProvider.get());
  }

  public static TourCreatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<OnboardingTourDependency> dependencyProvider) {
    return new TourCreatorImpl_Factory(contextProvider, dependencyProvider);
  }
}
