/*
 * Builds the Dagger subcomponent for the invite signing screen from the host fragment component.
 * create wires the store factory, executor, router and controller providers and returns the
 * subcomponent as an injector. Unlike the recovery input factory, it needs no fragment-based
 * bindings, so the fragment is only checked for null.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.sign.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignRouter_Factory;

public final class InviteSignFragmentSubcomponentFactory implements FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory {

    /**
     * Provides the invite procedure for the executor and the host router for navigation.
     */
    public final HostFragmentComponentImpl parent;

    public InviteSignFragmentSubcomponentFactory(HostFragmentComponentImpl parent) {
        this.parent = parent;
    }

    // Собирает провайдеры субкомпонента экрана подписи приглашения.
    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector create(InviteSignFragment fragment) {
        Preconditions.checkNotNull(fragment);
        InviteSignModule module = new InviteSignModule();
        InviteSignSubcomponent subcomponent = new InviteSignSubcomponent();
        // This factory is not wrapped in DoubleCheck, so each get may call the module again.
        subcomponent.provideStoreFactoryProvider = InviteSignModule_ProvideStoreFactoryFactory.create(module);
        Executor_Factory executorFactory = Executor_Factory.create(parent.provideInviteProcedureProvider);
        subcomponent.storeFactoryProvider = InviteSignStoreFactory_Factory.create(subcomponent.provideStoreFactoryProvider, executorFactory);
        InviteSignRouter_Factory routerFactory = InviteSignRouter_Factory.create(parent.provideHostRouterProvider);
        // The store factory provider kept on the subcomponent is reused as the controller's store
        // dependency.
        subcomponent.assistedFactoryProvider = InviteSignAssistedFactory_Impl.createFactoryProvider(InviteSignController_Factory.create(subcomponent.storeFactoryProvider, routerFactory));
        return subcomponent;
    }
}
