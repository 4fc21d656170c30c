/*
 * Builds the consent screen's object graph by hand and returns it as a ConsentComponentImpl. The
 * fragment becomes a fixed-instance provider and the dependency is exposed through a
 * DependencyProvider. These feed a router provider and a view-model provider, both wrapped in
 * DoubleCheck, so each object is built once per component and then reused.
 */
package ru.gardetra.sbis.consent.consent.di;

import components.ConsentComponentImpl;
import providers.DependencyProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.login.common.contract.ConsentDependency;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;

public final class ConsentComponentFactoryImpl implements ConsentComponent.Factory {
    @Override
    public final ConsentComponent create(final ConsentFragment fragment, final ConsentDependency deps) {
        // A null fragment or dependency fails here with an exception instead of later, inside some
        // provider's get().
        Preconditions.checkNotNull(fragment);
        Preconditions.checkNotNull(deps);
        ConsentModule module = new ConsentModule();
        ConsentComponentImpl component = new ConsentComponentImpl();
        Factory<ConsentFragment> fragmentFactory = InstanceFactory.create(fragment);
        component.fragmentProvider = fragmentFactory;
        // provides the consent config taken from the dependency
        DependencyProvider configProvider = new DependencyProvider(deps, 1);
        component.configProvider = configProvider;
        component.routerProvider = DoubleCheck.provider(
                ConsentModule_ProvideRouterFactory.create(module, fragmentFactory, configProvider));
        ConsentRepository_Factory repositoryFactory =
                ConsentRepository_Factory.create(DispatcherProvider_Factory.create());
        // Reads component.routerProvider, so the router must be wired above first; through it the
        // view-model factory gets the same cached router.
        ConsentViewModelFactory_Factory viewModelFactoryFactory = ConsentViewModelFactory_Factory.create(
                (Provider) component.routerProvider, (DependencyProvider) component.configProvider, repositoryFactory);
        component.viewModelProvider = DoubleCheck.provider(ConsentModule_ProvideViewModelFactory.create(
                module, (Factory) component.fragmentProvider, viewModelFactoryFactory));
        return component;
    }
}
