/*
 * Holds the providers that BlockedFragmentSubcomponentFactory.create() assigns after construction,
 * and injects the controller factory into a BlockedFragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository_Factory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory_Factory;

/**
 * Реализация интерфейса компонента для BlockedFragment, декларирует непосредственно инжекты
 */
public final class BlockedFragmentSubcomponentImpl implements FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent {

    /**
     * All fields stay null until create() sets them. inject() needs only
     * controllerFactoryProvider; the rest hold the intermediate providers it was built from.
     */
    public Provider storeFactoryProvider;

    public dagger.internal.Factory fragmentInstance;

    public Provider argsProvider;

    public BlockedRepository_Factory repository;

    public Provider exContextProvider;

    public BlockedStoreFactory_Factory storeFactory;

    public Provider routerProvider;

    public Provider controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // Throws ClassCastException if instance is not a BlockedFragment.
        BlockedFragment_MembersInjector.injectControllerFactory((BlockedFragment) instance, (BlockedAssistedFactory) controllerFactoryProvider.get());
    }
}
