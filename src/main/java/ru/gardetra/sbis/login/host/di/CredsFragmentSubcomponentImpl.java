/*
 * Holds the providers that CredsFragmentSubcomponentFactory.create() fills in after construction,
 * and injects the controller factory into a CredsFragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory_Factory;

/**
 * Реализация интерфейса компонента для CredsFragment, декларирует непосредственно инжекты
 */
public final class CredsFragmentSubcomponentImpl implements FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent {

    /**
     * These fields are null until create() assigns them. Calling inject() earlier fails with
     * NullPointerException at controllerFactoryProvider.get().
     */
    public Provider storeFactoryProvider;

    public dagger.internal.Factory fragmentInstance;

    public CredsModule_ProvideArgsFactory argsProvider;

    public CredsStoreFactory_Factory storeFactory;

    public Provider controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // A non-CredsFragment argument throws ClassCastException. The factory is fetched anew from
        // the provider on each call.
        CredsFragment_MembersInjector.injectControllerFactory(
                (CredsFragment) instance,
                (CredsAssistedFactory) controllerFactoryProvider.get()
        );
    }
}
