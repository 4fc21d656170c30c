/*
 * Supplies a DispatcherProvider for injection by calling the module companion's provider method
 * and rejecting a null result. The factory instance is read from a static holder field rather than
 * built inside create.
 */
package ru.gardetra.sbis.onboarding_tour.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider;

import onboarding.OnboardingTourDispatcherHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingTourModule_Companion_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static OnboardingTourModule_Companion_ProvideDispatcherProviderFactory create() {
    // Returns the factory stored in OnboardingTourDispatcherHolder instead of allocating a new
    // one.
    return OnboardingTourDispatcherHolder.dispatcherProviderFactory;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // checkNotNullFromProvides throws if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingTourModule.Companion.provideDispatcherProvider());
  }
}
