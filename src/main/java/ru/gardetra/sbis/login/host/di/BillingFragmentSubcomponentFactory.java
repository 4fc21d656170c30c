/*
 * Builds the injector for a BillingFragment. It wraps the given fragment, makes a fresh
 * BillingModule and a BillingFragmentSubcomponentImpl, then fills that object's provider fields
 * one after another, so each later provider can take the ones set before it. The chain starts with
 * the module's store factory and an account type built from the module and the fragment. These
 * feed an executor that also uses host providers, then the billing store factory, and finally the
 * assisted controller factory returned with the subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideAccTypeFactory;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingRouter_Factory;

public final class BillingFragmentSubcomponentFactory implements FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory {
    /**
     * Host-level component whose application source, registration procedure and host router
     * providers are shared by every subcomponent this factory creates.
     */
    public final HostFragmentComponentImpl hostComponent;

    public BillingFragmentSubcomponentFactory(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // Anything other than a BillingFragment fails here with ClassCastException; null passes
        // the cast and is stopped by checkNotNull on the next line.
        BillingFragment billingFragment = (BillingFragment) builder;
        Preconditions.checkNotNull(billingFragment);
        BillingModule billingModule = new BillingModule();
        BillingFragmentSubcomponentImpl subcomponent = new BillingFragmentSubcomponentImpl();
        // No provider built in this method is wrapped in DoubleCheck, so none of them caches its
        // result across calls to get.
        subcomponent.storeFactory = BillingModule_ProvideStoreFactoryFactory.create(billingModule);
        subcomponent.fragmentFactory = InstanceFactory.create(billingFragment);
        // Must come after fragmentFactory is assigned, because it reads that field; reversing the
        // two steps would hand this factory a null provider.
        BillingModule_ProvideAccTypeFactory accTypeFactory =
                BillingModule_ProvideAccTypeFactory.create(billingModule, subcomponent.fragmentFactory);
        subcomponent.billingStoreFactory = BillingStoreFactory_Factory.create(subcomponent.storeFactory, Executor_Factory
                .create(hostComponent.applicationSourceProvider,
                        accTypeFactory,
                        hostComponent.provideRegProcedureProvider
                )
        );
        // Needs billingStoreFactory set above; the router is built over the host router provider,
        // so billing navigation goes through the host.
        subcomponent.controllerFactoryProvider = BillingAssistedFactory_Impl.createFactoryProvider(BillingController_Factory.create(
                subcomponent.billingStoreFactory,
                BillingRouter_Factory.create(hostComponent.provideHostRouterProvider)
        ));
        return subcomponent;
    }
}
