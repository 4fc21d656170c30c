/*
 * Holds the provider graph for one BillingFragment, which
 * BillingFragmentSubcomponentFactory.create() fills in field by field, and injects the fragment's
 * controller factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory_Factory;

/**
 * Реализация интерфейса компонента для BillingFragment, декларирует непосредственно инжекты
 */
public final class BillingFragmentSubcomponentImpl implements FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent {
    /**
     * These public fields start null. inject() relies on create() having assigned
     * controllerFactoryProvider; otherwise get() throws NullPointerException.
     */
    public BillingModule_ProvideStoreFactoryFactory storeFactory;

    public dagger.internal.Factory fragmentFactory;

    public BillingStoreFactory_Factory billingStoreFactory;

    public Provider controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // Casts instance to BillingFragment, so any other type throws ClassCastException. Each
        // call fetches the factory again from controllerFactoryProvider.
        BillingFragment_MembersInjector.injectControllerFactory(
                (BillingFragment) instance,
                (BillingAssistedFactory) controllerFactoryProvider.get()
        );
    }

}
