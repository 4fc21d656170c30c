/*
 * Adapts a TourController_Factory to OnboardingTourControllerInjector: inject passes the fragment
 * and the view factory straight to the delegate's get and returns what it builds, typed only as
 * Object. createFactoryProvider wraps one adapter in an InstanceFactory, so every lookup through
 * that provider returns the same adapter, while each inject call goes to the delegate again.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.onboarding_tour.ui.TourController_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OnboardingTourControllerInjector_Impl implements OnboardingTourControllerInjector {
  private final TourController_Factory delegateFactory;

  OnboardingTourControllerInjector_Impl(TourController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Object inject(TourFragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<OnboardingTourControllerInjector> createFactoryProvider(TourController_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingTourControllerInjector_Impl(delegateFactory));
  }
}
