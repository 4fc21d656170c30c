/*
 * Child component for one TourFragment whose fields are left empty by the constructor and filled
 * by TourFragmentComponentFactory.create. inject hands the controller injector from
 * injectorProvider to the fragment, so it must only be called after create has set that field and
 * only with a TourFragment, since any other object fails the cast.
 */
package onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment_MembersInjector;
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvideTourNameFactory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvidesWorkDispatcherFactory;

public final class TourFragmentComponentImpl implements TourFragmentComponent {
    public Provider injectorProvider;
    public Provider routerProvider;
    public dagger.internal.Factory fragmentFactory;
    public TourModule_ProvideStoreFactoryFactory storeFactoryFactory;
    public TourModule_ProvideTourNameFactory tourNameFactory;
    public TourModule_ProvidesWorkDispatcherFactory workDispatcherFactory;
    public Provider storeProvider;

    @Override
    public final void inject(Object instance) {
        TourFragment_MembersInjector.injectTourControllerFactory((TourFragment) instance,
                (OnboardingTourControllerInjector) this.injectorProvider.get());
    }
}
