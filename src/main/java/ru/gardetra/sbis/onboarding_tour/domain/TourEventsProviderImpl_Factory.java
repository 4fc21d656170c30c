/*
 * Dagger factory for TourEventsProviderImpl, which takes no dependencies. create returns the
 * shared instance kept in OnboardingFactoryHolder.factory instead of allocating a factory, while
 * get and newInstance construct a new TourEventsProviderImpl on every call.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import app.onboarding.OnboardingFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.di.TourComponentScope")
public final class TourEventsProviderImpl_Factory implements Factory<TourEventsProviderImpl> {
  @Override
  public TourEventsProviderImpl get() {
    return newInstance();
  }

  public static TourEventsProviderImpl_Factory create() {
    return OnboardingFactoryHolder.factory;
  }

  public static TourEventsProviderImpl newInstance() {
    return new TourEventsProviderImpl();
  }
}
