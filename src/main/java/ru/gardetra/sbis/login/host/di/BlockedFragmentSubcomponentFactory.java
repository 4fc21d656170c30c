/*
 * Creates the injector for a BlockedFragment by filling a new BlockedFragmentSubcomponentImpl with
 * providers in dependency order. The fragment instance yields the screen arguments. These feed
 * both a repository, which also takes host auth options and a dispatcher provider, and the
 * controller. The repository and an execution context go into the executor, and the executor
 * together with the module's store factory builds the store factory. That store factory, a router
 * over the host router and the arguments make up the assisted controller factory returned with the
 * subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository_Factory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideExContextFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedExecutor_Factory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController_Factory;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedRouter_Factory;

public final class BlockedFragmentSubcomponentFactory implements FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory {

    public final HostFragmentComponentImpl hostComponent;

    public BlockedFragmentSubcomponentFactory(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // A non-BlockedFragment argument fails here with ClassCastException; null gets through the
        // cast and is rejected by checkNotNull.
        BlockedFragment blockedFragment = (BlockedFragment) builder;
        Preconditions.checkNotNull(blockedFragment);
        BlockedModule blockedModule = new BlockedModule();
        // Fields are assigned one by one after construction, and each assignment reads fields set
        // above it, so the order of these steps matters.
        BlockedFragmentSubcomponentImpl subcomponent = new BlockedFragmentSubcomponentImpl();
        subcomponent.storeFactoryProvider = DoubleCheck.provider(BlockedModule_ProvideStoreFactoryFactory.create(blockedModule));
        subcomponent.fragmentInstance = InstanceFactory.create(blockedFragment);
        // Cached with DoubleCheck, so the repository and the controller receive the same arguments
        // object rather than separate ones.
        subcomponent.argsProvider = DoubleCheck.provider(BlockedModule_ProvideArgsFactory.create(blockedModule, subcomponent.fragmentInstance));
        subcomponent.repository = BlockedRepository_Factory.create(
                DispatcherProvider_Factory.create(),
                hostComponent.provideAuthOptionsProvider,
                subcomponent.argsProvider
        );
        // DispatcherProvider_Factory.create() is called separately here and for the repository;
        // only the execution context built from it is cached.
        subcomponent.exContextProvider = DoubleCheck.provider(BlockedModule_ProvideExContextFactory.create(
                blockedModule,
                DispatcherProvider_Factory.create()
                ));
        // Needs both repository and exContextProvider assigned first; the store factory itself is
        // not cached.
        subcomponent.storeFactory = BlockedStoreFactory_Factory.create(
                subcomponent.storeFactoryProvider,
                BlockedExecutor_Factory.create(
                        subcomponent.repository,
                        subcomponent.exContextProvider
                )
        );
        // Like the other DoubleCheck providers, the router is cached per subcomponent, so each
        // call to create starts with fresh caches.
        subcomponent.routerProvider = DoubleCheck.provider(BlockedRouter_Factory.create(hostComponent.provideHostRouterProvider));
        subcomponent.controllerFactoryProvider = BlockedAssistedFactory_Impl.createFactoryProvider(BlockedController_Factory.create(
                subcomponent.storeFactory,
                subcomponent.routerProvider,
                subcomponent.argsProvider
        ));
        return subcomponent;
    }
}
