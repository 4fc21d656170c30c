/*
 * Builds a new TourFragmentComponentImpl for each TourFragment, filling its public provider fields
 * and linking them to the parent OnboardingTourComponentImpl's storage, performance and events
 * factories. Because create makes a fresh TourModule and fresh DoubleCheck wrappers each time, the
 * router and store are cached per fragment component, while the events provider stays shared with
 * the parent.
 */
package onboarding;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourModule_Companion_ProvideDispatcherProviderFactory;
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.TourController_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;
import ru.gardetra.sbis.onboarding_tour.ui.TourRouter_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector_Impl;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvideTourNameFactory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourModule_ProvidesWorkDispatcherFactory;
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory_Factory;

public final class TourFragmentComponentFactory implements TourFragmentComponent.Factory {
    /**
     * Parent component whose public factories the child graph builds on.
     */
    public final OnboardingTourComponentImpl component;

    public TourFragmentComponentFactory(OnboardingTourComponentImpl component) {
        this.component = component;
    }

    @Override // ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent.Factory
    public final TourFragmentComponent create(TourFragment fragment) {
        // A null fragment throws NullPointerException here, before it is wrapped as an instance
        // factory.
        Preconditions.checkNotNull(fragment);
        TourModule module = new TourModule();
        TourFragmentComponentImpl fragmentComponent = new TourFragmentComponentImpl();
        fragmentComponent.routerProvider = DoubleCheck.provider(TourRouter_Factory.create());
        fragmentComponent.fragmentFactory = InstanceFactory.create(fragment);
        // The tour name factory reads from fragmentFactory, so the fragment must be wrapped first.
        fragmentComponent.tourNameFactory = TourModule_ProvideTourNameFactory.create(module, fragmentComponent.fragmentFactory);
        fragmentComponent.storeFactoryFactory = TourModule_ProvideStoreFactoryFactory.create(module);
        TourModule_ProvidesWorkDispatcherFactory workDispatcherFactory = fragmentComponent.workDispatcherFactory =
                TourModule_ProvidesWorkDispatcherFactory.create(module, OnboardingTourModule_Companion_ProvideDispatcherProviderFactory.create());
        OnboardingTourComponentImpl parent = this.component;
        // The interactor factory is unscoped, so each get builds a new interactor over a new
        // TourStorage from the parent's factory.
        TourInteractor_Factory interactorFactory = TourInteractor_Factory.create(parent.tourStorageFactory,
                (Provider) parent.performanceProviderFactory, parent.eventsProvider, workDispatcherFactory);
        // The store is scoped, so the controller and any other consumer in this component see one
        // store instance.
        dagger.internal.Provider storeProvider = fragmentComponent.storeProvider = DoubleCheck.provider(
                OnboardingTourStoreFactory_Factory.create(fragmentComponent.tourNameFactory,
                        fragmentComponent.storeFactoryFactory, interactorFactory, fragmentComponent.workDispatcherFactory));
        // Built last because the controller factory needs both the router and the scoped store
        // provider.
        fragmentComponent.injectorProvider = OnboardingTourControllerInjector_Impl.createFactoryProvider(
                TourController_Factory.create(fragmentComponent.routerProvider, storeProvider));
        return fragmentComponent;
    }
}
