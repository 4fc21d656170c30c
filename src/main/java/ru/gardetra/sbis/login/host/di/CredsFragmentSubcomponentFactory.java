/*
 * Creates the injector for a CredsFragment. A fresh CredsModule and CredsFragmentSubcomponentImpl
 * are made, and the subcomponent's provider fields are set in dependency order. The fragment
 * instance yields arguments that, with the host's validation repository, registration and invite
 * procedures and a dispatcher provider, make up the executor. The executor and the module's cached
 * store factory build the store factory. Together with a router over the host router, that store
 * factory forms the assisted controller factory returned with the subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsRouter_Factory;

public final class CredsFragmentSubcomponentFactory implements FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory {

    public final HostFragmentComponentImpl hostComponent;

    public CredsFragmentSubcomponentFactory(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // A non-CredsFragment argument fails here with ClassCastException; null passes the cast
        // and is caught by checkNotNull.
        CredsFragment credsFragment = (CredsFragment) builder;
        Preconditions.checkNotNull(credsFragment);
        CredsModule credsModule = new CredsModule();
        CredsFragmentSubcomponentImpl subcomponent = new CredsFragmentSubcomponentImpl();
        // Only the module's store factory is wrapped in DoubleCheck here; argsProvider and the
        // store factory built below are not.
        subcomponent.storeFactoryProvider = DoubleCheck.provider(CredsModule_ProvideStoreFactoryFactory.create(credsModule));
        subcomponent.fragmentInstance = InstanceFactory.create(credsFragment);
        // Reads fragmentInstance, so it must stay after the line above; it is then read by the
        // executor below.
        subcomponent.argsProvider = CredsModule_ProvideArgsFactory.create(credsModule, subcomponent.fragmentInstance);
        subcomponent.storeFactory = CredsStoreFactory_Factory.create(
                subcomponent.storeFactoryProvider,
                Executor_Factory.create(
                        hostComponent.validationRepositoryProvider,
                        hostComponent.provideRegProcedureProvider,
                        hostComponent.provideInviteProcedureProvider,
                        DispatcherProvider_Factory.create(),
                        subcomponent.argsProvider
                )
        );
        // Needs storeFactory assigned above; the router is created inline over the host router
        // provider.
        subcomponent.controllerFactoryProvider = CredsAssistedFactory_Impl.createFactoryProvider(CredsController_Factory.create(
                subcomponent.storeFactory,
                CredsRouter_Factory.create(hostComponent.provideHostRouterProvider)
        ));
        return subcomponent;
    }
}
