/*
 * Holds the DI graph for one RecoveryHostFragment and injects it. The constructor wires everything
 * once. Module-backed providers for the store factory, PIN code feature, host router and user
 * input are memoized per subcomponent, and the controller factory combines them with the store
 * factory. inject then gives the fragment its controller factory and a dispatching injector for
 * child fragments. That injector maps the top-level screens to the host component's factories, and
 * four recovery screens to factories that hold this subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;

import ru.gardetra.sbis.consent.consent.v2.ConsentFragment;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideHostRouterFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideUserInputFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;

/**
 * Компонент для фрагмента RecoveryHostFragment
 */
@SuppressWarnings("unchecked")
public final class RecoveryHostSubcomponentImpl
        implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent {

    /** Ссылка на сабкомпонент. */
    public final RecoveryHostSubcomponentImpl self;

    /** Фабрика Store. */
    public final RecoveryHostStoreFactory_Factory storeFactory;

    /** Провайдер StoreFactory. */
    public final Provider storeFactoryProvider;

    /**
     * RecoveryHostFragment
     */
    public final dagger.internal.Factory fragmentInstance;

    /**
     * Провайдер для PinCodeFeature
     */
    public final Provider pinCodeFeatureProvider;

    /**
     * Провайдер для HostRouter
     */
    public final Provider hostRouterProvider;

    /**
     * Провайдер для UserInput
     */
    public final Provider userInputProvider;

    // Фабрика RecoveryHostController
    public final Provider controllerFactoryProvider;

    // Фабрика для RecoveryPasswordFragment
    public final RecoveryPasswordProvider recoveryPasswordFactory;

    // Фабрика для InputFragment (ввода данных)
    public final InputFragmentProvider inputFactory;

    // Фабрика для LoginsFragment
    public final LoginsProvider loginsFactory;

    // Фабрика для ChangeRecoveryTypeFragment
    public final InviteSignProvider changeRecoveryTypeFactory;

    /** Хранит ссылку на основной компонент. */
    public final HostFragmentComponentImpl appComponent;

    /**
     * Takes the host component, the recovery module and the fragment being injected. All provider
     * wiring happens here, so inject does no graph setup beyond building the dispatching map.
     */
    public RecoveryHostSubcomponentImpl(
            HostFragmentComponentImpl appComponent,
            RecoveryHostModule recoveryHostModule,
            RecoveryHostFragment fragment
    ) {
        // Set first because the four child factories below receive self while later fields are
        // still unassigned. They can read those fields only after construction ends.
        this.self = this;
        this.appComponent = appComponent;

        // Each child factory gets this subcomponent, which gives child graphs access to its
        // providers.
        recoveryPasswordFactory = new RecoveryPasswordProvider(self);
        inputFactory = new InputFragmentProvider(self);
        loginsFactory = new LoginsProvider(self);
        changeRecoveryTypeFactory = new InviteSignProvider(self);

        // DoubleCheck memoizes the module's result, so every consumer of this field gets one
        // instance, including child graphs that read it.
        storeFactoryProvider = DoubleCheck.provider(
                RecoveryHostModule_ProvideStoreFactoryFactory.create(
                        recoveryHostModule)
        );

        // Not memoized: the wrapped store factory provider is shared, but this factory is not
        // wrapped in DoubleCheck.
        storeFactory = RecoveryHostStoreFactory_Factory.create(
                storeFactoryProvider,
                appComponent.provideViewModelProvider
        );

        // Wraps the already created fragment so the module methods can take it as a provider
        // input.
        fragmentInstance = InstanceFactory.create(fragment);

        // Built before the host router because the router factory reads this provider. Memoizing
        // it means the router and the controller see the same PIN code feature.
        pinCodeFeatureProvider = DoubleCheck.provider(
                RecoveryHostModule_ProvidePinCodeFeatureFactory.create(
                        recoveryHostModule,
                        fragmentInstance,
                        appComponent.recoveryPinCodeRepositoryDelegateProvider
                )
        );

        hostRouterProvider = DoubleCheck.provider(
                RecoveryHostModule_ProvideHostRouterFactory.create(
                        recoveryHostModule,
                        pinCodeFeatureProvider
                )
        );

        // Memoized per subcomponent, so repeated gets return the user input built from this
        // fragment the first time.
        userInputProvider = DoubleCheck.provider(
                RecoveryHostModule_ProvideUserInputFactory.create(
                        recoveryHostModule,
                        fragmentInstance
                )
        );

        // The controller factory itself is not wrapped in DoubleCheck. Of its four inputs, the
        // router, PIN code feature and user input providers are memoized, and the store factory is
        // not.
        controllerFactoryProvider = RecoveryAssistedFactory_Impl.createFactoryProvider(
                RecoveryHostController_Factory.create(
                        storeFactory,
                        hostRouterProvider,
                        pinCodeFeatureProvider,
                        userInputProvider
                )
        );
    }

    @Override
    public void inject(Object instance) {
        // Each inject call builds a new dispatching injector, but the subcomponent factories
        // placed in it are the same objects every time.
        RecoveryHostFragment_MembersInjector.injectChildFragmentInjector(
                (RecoveryHostFragment) instance,
                dispatchingAndroidInjectorOfObject()
        );
        // The raw provider result is cast to RecoveryAssistedFactory, and any other type fails
        // with ClassCastException.
        RecoveryHostFragment_MembersInjector.injectControllerFactory(
                (RecoveryHostFragment) instance,
                (RecoveryAssistedFactory) controllerFactoryProvider.get()
        );
    }

    /**
     * Maps each fragment class to the factory that builds its subcomponent, and the second,
     * string-keyed map is empty. A child fragment whose class has no entry cannot be injected
     * through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The capacity hint 17 equals the number of put calls below: 13 from the host component
        // plus the 4 recovery screens. Keep it in step when entries are added or removed.
        MapBuilder builder = MapBuilder.newMapBuilder(17);
        return DispatchingAndroidInjector_Factory.newInstance(
                builder
                        .put(BiometrySetupFragment.class, appComponent.biometrySetupFragmentSubcomponentFactoryProvider)
                        .put(BlockedFragment.class, appComponent.blockedFragmentSubcomponentFactoryProvider)
                        .put(SsoPanelFragment.class, appComponent.ssoPanelFragmentSubcomponentFactoryProvider)
                        .put(EntryFragment.class, appComponent.entryFragmentSubcomponentFactoryProvider)
                        .put(AccountTypeFragment.class, appComponent.accountTypeFragmentSubcomponentFactoryProvider)
                        .put(CredsFragment.class, appComponent.credsFragmentSubcomponentFactoryProvider)
                        .put(ConsentFragment.class, appComponent.consentFragmentSubcomponentFactoryProvider)
                        .put(PhoneConfirmFragment.class, appComponent.phoneConfirmSubcomponentFactoryProvider)
                        .put(SocInputFragment.class, appComponent.socInputSubcomponentFactoryProvider)
                        .put(BillingFragment.class, appComponent.billingFragmentSubcomponentFactoryProvider)
                        .put(PelreVioFragment.class, appComponent.pelreVioFragmentSubcomponentFactoryProvider)
                        .put(InviteSignFragment.class, appComponent.inviteSignFragmentSubcomponentFactoryProvider)
                        .put(RecoveryHostFragment.class, appComponent.recoveryHostFragmentSubcomponentFactoryProvider)
                        .put(RecoveryPasswordFragment.class, recoveryPasswordFactory)
                        .put(InputFragment.class, inputFactory)
                        .put(LoginsFragment.class, loginsFactory)
                        .put(ChangeRecoveryTypeFragment.class, changeRecoveryTypeFactory)
                        .build(),
                Collections.emptyMap());
    }
}
