/*
 * Wires the invite-link component graph for one fragment. It creates a fresh InviteLinkModule and
 * component, then chains provider factories: module bindings feed the repository, the fragment
 * feeds the invite params, the repository and params feed the executor, and the executor and store
 * factory feed the assisted controller factory. Only factories are created here; repositories,
 * stores and controllers are made later, when providers are queried.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import components.InviteLinkComponentImpl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository_Factory;
import ru.gardetra.sbis.login.screens.invite.link.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController_Factory;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkRouter_Factory;

public final class InviteLinkComponentFactoryImpl implements InviteLinkComponent.Factory {
    @Override
    public InviteLinkComponent create(InviteLinkFragment fragment) {
        // A null fragment fails here with a NullPointerException before any wiring happens.
        Preconditions.checkNotNull(fragment);
        // This single module instance is shared by every module-backed factory in this component.
        InviteLinkModule module = new InviteLinkModule();
        InviteLinkComponentImpl component = new InviteLinkComponentImpl();
        component.storeFactoryProvider = InviteLinkModule_ProvideStoreFactoryFactory.create(module);
        component.repositoryProvider = InviteLinkRepository_Factory.create(
                InviteLinkModule_ProvideAuthServiceFactory.create(module),
                DispatcherProvider_Factory.create());
        // InstanceFactory returns this same fragment on every get, so the component and the params
        // factory always see the fragment passed to create.
        Factory<InviteLinkFragment> fragmentFactory = InstanceFactory.create(fragment);
        component.fragmentProvider = fragmentFactory;
        InviteLinkModule_ProvideInviteParamsFactory paramsFactory =
                InviteLinkModule_ProvideInviteParamsFactory.create(module, fragmentFactory);
        Executor_Factory executorFactory =
                Executor_Factory.create((InviteLinkRepository_Factory) component.repositoryProvider, paramsFactory);
        component.controllerFactoryProvider = InviteLinkAssistedFactory_Impl.createFactoryProvider(
                InviteLinkController_Factory.create(
                        InviteLinkStoreFactory_Factory.create(
                                (InviteLinkModule_ProvideStoreFactoryFactory) component.storeFactoryProvider,
                                executorFactory),
                        InviteLinkRouter_Factory.create()));
        return component;
    }
}
