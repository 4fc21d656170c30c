/*
 * Builds the onboarding tour component from an Android context and the tour's dependency object,
 * checking both arguments for null first.
 */
package ru.gardetra.sbis.onboarding_tour.di;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;

import onboarding.OnboardingTourComponentImpl;

public final class OnboardingTourComponentFactory implements OnboardingTourComponent.Factory {
  @Override
  public final OnboardingTourComponent create(Context context, OnboardingTourDependency depends) {
    // Both checks run before construction, so a null argument fails here rather than inside the
    // component.
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(depends);
    return new OnboardingTourComponentImpl(context, depends);
  }
}
