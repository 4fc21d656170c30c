/*
 * Injects an AccountTypeFragment with the controller factory that
 * AccountTypeSubcomponentFactory.create stores in this object's public fields.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory_Factory;

/**
 * Подкомпонент для фрагмента выбора типа аккаунта.
 */
@SuppressWarnings("unchecked")
public final class AccountTypeSubcomponentImpl
        implements FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent {

    /**
     * Not read inside this class; the factory sets it and reads it back when it builds
     * storeFactory.
     */
    public AccountTypeModule_ProvideStoreFactoryFactory storeFactoryProvider;

    public AccountTypeStoreFactory_Factory storeFactory;

    // Фабрика AccountTypeController
    public Provider<AccountTypeAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // Needs controllerFactoryProvider to be set, as create does; on an instance built any
        // other way, get throws NullPointerException, and another fragment type fails the cast.
        AccountTypeFragment_MembersInjector.injectControllerFactory(
                (AccountTypeFragment) instance,
                controllerFactoryProvider.get()
        );
    }
}
