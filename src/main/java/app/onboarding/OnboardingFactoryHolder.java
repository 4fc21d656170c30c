/*
 * Holds one shared TourEventsProviderImpl_Factory, created once when this class is initialized.
 */
package app.onboarding;

import ru.gardetra.sbis.onboarding_tour.domain.TourEventsProviderImpl_Factory;

public abstract class OnboardingFactoryHolder {
    public static final TourEventsProviderImpl_Factory factory = new TourEventsProviderImpl_Factory();
}
