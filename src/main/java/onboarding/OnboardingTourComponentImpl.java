/*
 * Dagger component that builds the onboarding tour object graph once in its constructor from a
 * Context and an OnboardingTourDependency, then serves the tour creator, UI provider, events
 * provider and progress data store through its getters. Providers wrapped in DoubleCheck create
 * their object lazily on the first get and return that same instance afterwards, so every caller
 * of one component shares it. Its public factory fields are also read by
 * TourFragmentComponentFactory, which builds per-fragment child components on top of this graph.
 */
package onboarding;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStore;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStoreHelper_Factory;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage_Factory;
import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent;
import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourModule_Companion_ProvideDispatcherProviderFactory;
import ru.gardetra.sbis.onboarding_tour.domain.DevicePerformanceProviderImpl;
import ru.gardetra.sbis.onboarding_tour.domain.DevicePerformanceProviderImpl_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourCreatorImpl_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourEventsProviderImpl_Factory;
import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent;
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider;
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator;
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider;
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider;

public final class OnboardingTourComponentImpl implements OnboardingTourComponent {
    public final Provider creatorProvider;
    public final Context context;
    public final dagger.internal.Factory contextFactory;
    public final OnboardingTourDependency dependency;
    public final dagger.internal.Factory dependencyFactory;
    public final Provider dataStoreProvider;
    public final TourStorage_Factory tourStorageFactory;
    public final Provider uiProvider;
    public final Provider eventsProvider;
    public final DevicePerformanceProviderImpl_Factory performanceProviderFactory;
    /**
     * Reference to this component handed to each TourFragmentComponentFactory, which reads the
     * parent's factories from it.
     */
    public final OnboardingTourComponentImpl self;

    public OnboardingTourComponentImpl(Context context, OnboardingTourDependency onboardingTourDependency) {
        this.self = this;
        this.context = context;
        this.dependency = onboardingTourDependency;
        this.contextFactory = InstanceFactory.create(context);
        this.dependencyFactory = InstanceFactory.create(onboardingTourDependency);
        // Factories are built in dependency order: the context and dependency instance factories
        // before anything that takes them, and dataStoreProvider before tourStorageFactory, which
        // comes before uiProvider.
        this.creatorProvider = DoubleCheck.provider(TourCreatorImpl_Factory.create(this.contextFactory, this.dependencyFactory));
        this.dataStoreProvider = DoubleCheck.provider(TourProgressDataStoreHelper_Factory.create(this.contextFactory));
        // tourStorageFactory is unscoped, so each get builds a new TourStorage, but all of them
        // share the single data store cached by dataStoreProvider.
        this.tourStorageFactory = TourStorage_Factory.create(this.dataStoreProvider, OnboardingTourModule_Companion_ProvideDispatcherProviderFactory.create(), this.dependencyFactory);
        this.uiProvider = DoubleCheck.provider(TourFragmentCreator_Factory.create(this.tourStorageFactory));
        this.eventsProvider = DoubleCheck.provider(TourEventsProviderImpl_Factory.create());
        // Unscoped, so each get creates a new DevicePerformanceProviderImpl for the context.
        this.performanceProviderFactory = DevicePerformanceProviderImpl_Factory.create(this.contextFactory);
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final OnboardingTourDependency getDependency() {
        return this.dependency;
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final OnboardingTourFragmentProvider getUiProvider() {
        // The cast is needed because the provider fields are raw-typed, and the first call builds
        // and caches the object.
        return (OnboardingTourFragmentProvider)this.uiProvider.get();
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final OnboardingTourCreator getCreator() {
        return (OnboardingTourCreator)this.creatorProvider.get();
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final OnboardingTourEventsProvider getEventsProvider() {
        return (OnboardingTourEventsProvider)this.eventsProvider.get();
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final TourProgressDataStore getDataStore() {
        return (TourProgressDataStore)this.dataStoreProvider.get();
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final TourFragmentComponent.Factory tourFragmentFactory() {
        // A new factory on each call, but every one points at this same parent component.
        return new TourFragmentComponentFactory(this.self);
    }

    @Override // ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
    public final DevicePerformanceProvider getPerformanceProvider() {
        // Builds a new instance directly on each call rather than going through
        // performanceProviderFactory.
        return new DevicePerformanceProviderImpl(this.context);
    }
}
