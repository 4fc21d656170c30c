/*
 * Holds the object graph for one EntryFragment and injects three of its fields. The constructor
 * builds an SSO repository from the host's auth options, and screen arguments from the fragment
 * plus the host's lock-screen and after-exit flags. It then builds an executor from many host
 * providers together with that repository and those arguments. The executor, the module's store
 * factory and the host application and settings sources make the store factory. A cached router
 * and the host's auth dependency and PIN code feature providers complete the assisted controller
 * factory. inject then sets the controller factory, the host auth config and the screen arguments.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule_ProvideEntryArgsFactory;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory_ExecutorImpl_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryRouter_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoControllerSource_Factory;

public final class EntryFragmentSubcomponentImpl implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent {
    public final HostFragmentComponentImpl hostComponent;

    public final Provider storeFactoryProvider;

    public final SsoControllerSource_Factory ssoControllerSource;

    public final SsoRepository_Factory ssoRepository;

    public final dagger.internal.Factory fragmentInstance;

    public final Provider entryArgsProvider;

    public final EntryStoreFactory_Factory entryStoreFactory;

    public final Provider routerProvider;

    public final Provider controllerFactoryProvider;

    /**
     * Each assignment reads fields set above it: ssoControllerSource before ssoRepository,
     * fragmentInstance before entryArgsProvider, and both of those before entryStoreFactory.
     */
    public EntryFragmentSubcomponentImpl(HostFragmentComponentImpl hostComponent, EntryModule entryModule, EntryFragment entryFragment) {
        this.hostComponent = hostComponent;
        // DoubleCheck keeps the first store factory, so all later gets through this subcomponent
        // share it.
        this.storeFactoryProvider = DoubleCheck.provider(EntryModule_ProvideStoreFactoryFactory.create(entryModule));
        this.ssoControllerSource = SsoControllerSource_Factory.create(hostComponent.provideAuthOptionsProvider);
        this.ssoRepository = SsoRepository_Factory.create(SsoProviderMapper_Factory.create(), (javax.inject.Provider) ssoControllerSource, DispatcherProvider_Factory.create());
        this.fragmentInstance = InstanceFactory.create(entryFragment);
        // Cached, so the executor and inject both see the same EntryScreenArgs object for this
        // subcomponent.
        this.entryArgsProvider = DoubleCheck.provider(EntryModule_ProvideEntryArgsFactory.create(entryModule, fragmentInstance, hostComponent.provideIsFromLockScreenProvider, hostComponent.provideIsAfterExitProvider));
        // applicationSourceProvider and settingsSource are passed twice, once to the executor and
        // again directly to the store factory.
        this.entryStoreFactory = EntryStoreFactory_Factory.create(storeFactoryProvider, EntryStoreFactory_ExecutorImpl_Factory.create(hostComponent.applicationSourceProvider, hostComponent.provideAuthProcedureProvider, hostComponent.provideRegProcedureProvider, DispatcherProvider_Factory.create(), hostComponent.settingsSource, hostComponent.authDependencySourceProvider, hostComponent.singletonSourceProvider3, ClickThresholdManager_Factory.create(), hostComponent.validatorProvider, hostComponent.singletonSourceProvider4, ssoRepository, entryArgsProvider), hostComponent.applicationSourceProvider, hostComponent.settingsSource);
        this.routerProvider = DoubleCheck.provider(EntryRouter_Factory.create(hostComponent.provideHostRouterProvider));
        // controllerFactoryProvider goes through the cached routerProvider, so controllers built
        // from it share one router instance.
        this.controllerFactoryProvider = EntryAssistedFactory_Impl.createFactoryProvider(EntryController_Factory.create(entryStoreFactory, routerProvider, hostComponent.authDependencySourceProvider, hostComponent.provideGeneralPinCodeFeatureProvider));
    }

    @Override
    public void inject(Object arg0) {
        EntryFragment_MembersInjector.injectControllerFactory(((EntryFragment) arg0), (EntryAssistedFactory) controllerFactoryProvider.get());
        // checkNotNullFromComponent throws NullPointerException when the host config is null.
        EntryFragment_MembersInjector.injectAuthConfig(((EntryFragment) arg0), Preconditions.checkNotNullFromComponent(hostComponent.loginSingletonComponent.getConfig()));
        // These are the same cached arguments the executor received, cast to EntryScreenArgs.
        EntryFragment_MembersInjector.injectEntryScreenArgs(((EntryFragment) arg0), (EntryScreenArgs) entryArgsProvider.get());
    }
}
