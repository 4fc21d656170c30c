/*
 * Builds the injector graph for one SocInputFragment. The fragment is wrapped and fed to the
 * module's args provider. Those args join the registration procedure, the validator and the
 * dispatchers in the executor factory. The store factory takes the application source, the
 * module's store factory provider and that executor factory. Together with a router over the host
 * router, it feeds the assisted controller factory stored on a new subcomponent. One module
 * instance backs both module providers.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputRouter_Factory;

/**
 * Фабрика подкомпонента для фрагмента ввода данных из соцсети.
 */
@SuppressWarnings("unchecked")
public final class SocInputSubcomponentFactory
        implements FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory {

    // Ссылка на основной компонент.
    public final HostFragmentComponentImpl appComponent;

    public SocInputSubcomponentFactory(
            HostFragmentComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The checked fragment is kept because the args binding is built from it. A wrong type
        // fails at the cast, and null fails at checkNotNull.
        SocInputFragment fragment = Preconditions.checkNotNull((SocInputFragment) instance);

        SocInputModule module = new SocInputModule();
        SocInputSubcomponentImpl subcomponent = new SocInputSubcomponentImpl();

        subcomponent.storeFactoryProvider =
                SocInputModule_ProvideStoreFactoryFactory.create(module);
        subcomponent.fragmentInstance = InstanceFactory.create(fragment);
        // Reads fragmentInstance, so it must stay after that assignment, and the args come from
        // this fragment.
        subcomponent.argsProvider =
                SocInputModule_ProvideArgsFactory.create(
                        module,
                        subcomponent.fragmentInstance
                );

        // argsProvider must be assigned before this call, since the executor factory captures it
        // here.
        Executor_Factory paramsProvider =
                Executor_Factory.create(
                        appComponent.provideRegProcedureProvider,
                        appComponent.validatorProvider,
                        DispatcherProvider_Factory.create(),
                        subcomponent.argsProvider
                );

        // Unlike the invite screen, the store factory also takes appComponent.applicationSourceProvider.
        // None of these bindings are scoped, so each resolution builds new instances.
        subcomponent.storeFactory =
                SocInputStoreFactory_Factory.create(
                        appComponent.applicationSourceProvider,
                        subcomponent.storeFactoryProvider,
                        paramsProvider
                );

        // The router depends only on the host router from the host component, not on anything
        // local to this subcomponent.
        SocInputRouter_Factory routerFactory =
                SocInputRouter_Factory.create(appComponent.provideHostRouterProvider);
        // Depends on subcomponent.storeFactory and the router factory, so it is assigned last,
        // just before the subcomponent is returned.
        subcomponent.controllerFactoryProvider =
                SocInputAssistedFactory_Impl.createFactoryProvider(
                        SocInputController_Factory.create(subcomponent.storeFactory, routerFactory)
                );

        return subcomponent;
    }
}
