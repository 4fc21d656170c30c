/*
 * Assigns TourFragment's tourControllerFactory field directly, so the field must be visible to
 * this class.
 */
package ru.gardetra.sbis.onboarding_tour.ui;

import dagger.internal.DaggerGenerated;

import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector;

@DaggerGenerated
public final class TourFragment_MembersInjector {
  private TourFragment_MembersInjector() {
  }

  public static void injectTourControllerFactory(TourFragment instance, OnboardingTourControllerInjector factory) {
    instance.tourControllerFactory = factory;
  }
}
