/*
 * Builds the injector graph for one PelreVioFragment. Unlike the account type screen, it keeps the
 * fragment. Wrapped in an InstanceFactory, the fragment feeds the module's args provider. Those
 * args go into the executor factory together with the invite procedure, the validator and the
 * dispatchers. The store factory and a router over the host router then feed the assisted
 * controller factory set on the new subcomponent. One module instance serves both module-backed
 * providers.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.reg.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioRouter_Factory;

/**
 * Подкомпонент фабрики для фрагмента принятия приглашения.
 */
@SuppressWarnings("unchecked")
public final class PelreVioSubcomponentFactory
        implements FragmentInjectors_BindPelreVioFragment.PelreVioFragmentSubcomponent.Factory {

    // Ссылка на основной компонент.
    public final HostFragmentComponentImpl appComponent;

    /**
     * Each create call builds a fresh PelreVioModule and subcomponent for that one fragment
     * instance.
     */
    public PelreVioSubcomponentFactory(
            HostFragmentComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A wrong type fails at the cast and null fails at checkNotNull, before any field of the
        // subcomponent is set.
        PelreVioFragment fragment = Preconditions.checkNotNull((PelreVioFragment) instance);

        PelreVioModule module = new PelreVioModule();
        PelreVioSubcomponentImpl subcomponent = new PelreVioSubcomponentImpl();

        subcomponent.storeFactoryProvider =
                PelreVioModule_ProvideStoreFactoryFactory.create(module);
        subcomponent.fragmentInstance = InstanceFactory.create(fragment);
        // Must follow fragmentInstance, which it reads, so the args are tied to this one fragment.
        subcomponent.argsProvider =
                PelreVioModule_ProvideArgsFactory.create(
                        module,
                        subcomponent.fragmentInstance
                );

        // argsProvider must already be assigned, because the executor factory captures it here.
        Executor_Factory paramsProvider =
                Executor_Factory.create(
                        appComponent.provideInviteProcedureProvider,
                        appComponent.validatorProvider,
                        DispatcherProvider_Factory.create(),
                        subcomponent.argsProvider
                );

        // No provider here is wrapped in DoubleCheck, so this code memoizes none of them.
        subcomponent.storeFactory =
                PelreVioStoreFactory_Factory.create(
                        subcomponent.storeFactoryProvider,
                        paramsProvider
                );

        PelreVioRouter_Factory routerFactory =
                PelreVioRouter_Factory.create(appComponent.provideHostRouterProvider);
        subcomponent.controllerFactoryProvider =
                PelreVioAssistedFactory_Impl.createFactoryProvider(
                        PelreVioController_Factory.create(subcomponent.storeFactory, routerFactory)
                );

        return subcomponent;
    }
}
