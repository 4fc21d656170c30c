/*
 * Entry point that returns a new OnboardingTourComponentFactory on every call to factory.
 */
package ru.gardetra.sbis.onboarding_tour.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerOnboardingTourComponent {
  public static OnboardingTourComponent.Factory factory() {
    return new OnboardingTourComponentFactory();
  }
}
