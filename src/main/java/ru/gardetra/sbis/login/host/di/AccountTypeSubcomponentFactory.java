/*
 * Builds the injector graph for one AccountTypeFragment from bindings held by the host fragment
 * component. create first checks the instance. It then wires the store factory provider, an
 * executor factory, the store factory and a router over the host router. The executor factory uses
 * the registration procedure, the settings source and the dispatchers. The router and store
 * factory feed the assisted controller factory, which is stored on a new subcomponent. Each step
 * reads the one before it, so the assignments must stay in this order.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeRouter_Factory;

/**
 * Подкомпонент фабрики для фрагмента выбора типа аккаунта.
 */
@SuppressWarnings("unchecked")
public final class AccountTypeSubcomponentFactory
        implements FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory {

    // Ссылка на основной компонент.
    public final HostFragmentComponentImpl appComponent;

    public AccountTypeSubcomponentFactory(
            HostFragmentComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for another type, and checkNotNull throws on null.
        // The fragment is not kept, since no binding below depends on it.
        Preconditions.checkNotNull((AccountTypeFragment) instance);

        AccountTypeSubcomponentImpl subcomponent = new AccountTypeSubcomponentImpl();

        // None of these factories is wrapped in DoubleCheck, so this code memoizes nothing it
        // wires.
        subcomponent.storeFactoryProvider =
                AccountTypeModule_ProvideStoreFactoryFactory.create(new AccountTypeModule());

        Executor_Factory paramsProvider =
                Executor_Factory.create(
                        appComponent.provideRegProcedureProvider,
                        appComponent.settingsSource,
                        DispatcherProvider_Factory.create()
                );

        // Reads subcomponent.storeFactoryProvider, so this step must follow its assignment.
        subcomponent.storeFactory =
                AccountTypeStoreFactory_Factory.create(
                        subcomponent.storeFactoryProvider,
                        paramsProvider
                );

        AccountTypeRouter_Factory routerFactory =
                AccountTypeRouter_Factory.create(appComponent.provideHostRouterProvider);
        subcomponent.controllerFactoryProvider =
                AccountTypeAssistedFactory_Impl.createFactoryProvider(
                        AccountTypeController_Factory.create(subcomponent.storeFactory, routerFactory)
                );

        return subcomponent;
    }
}
