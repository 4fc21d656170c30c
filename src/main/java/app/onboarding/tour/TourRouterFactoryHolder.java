package app.onboarding.tour;

import ru.gardetra.sbis.onboarding_tour.ui.TourRouter_Factory;

/**
 * Holds the shared {@link TourRouter_Factory} instance.
 */
public abstract class TourRouterFactoryHolder {

    /**
     * Created once when the class loads; every reader gets this same instance.
     */
    public static final TourRouter_Factory factory = new TourRouter_Factory();
}
