/*
 * Wires the dependencies of a host login fragment. The constructor turns a HostFragmentModule, the
 * shared LoginSingletonComponent and the HostFragment itself into a web of providers, and the
 * accessor methods and inject read from that web. Most providers are wrapped in DoubleCheck, so
 * each object is built lazily on its first get and then reused for the life of this component.
 * That is why inject and accessors such as router or getPinBeforeAuthChecker hand out the same
 * instances. Values owned by the singleton component, such as config, prefs and the session
 * interactor, are fetched and null-checked on every call rather than cached here.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;

import app.login.LoginComponentProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostFragment_MembersInjector;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory_Factory;
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.HostVmFactory_Factory;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RecoveryFactoryV2_Factory;
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.utils.NavigationController;

/**
 * One instance serves one HostFragment. Every provider field is final and is set once in the
 * constructor, so the graph cannot be swapped after construction.
 */
public final class HostFragmentComponentImpl implements HostFragmentComponent {
    public final HostFragmentComponentImpl selfComponent = this;

    /**
     * Source of values shared beyond this fragment. Accessors delegate to it and apply a non-null
     * check on each call.
     */
    public final LoginSingletonComponent loginSingletonComponent;

    /**
     * Kept after construction because resourceProvider calls a module method with it directly on
     * every call.
     */
    public final HostFragmentModule hostFragmentModule;

    /**
     * This and the next twelve child factory providers are each built with this component, and
     * inject registers each one under its fragment class in the child injector map.
     */
    public final BiometrySetupFragmentSubcomponentFactoryProvider biometrySetupFragmentSubcomponentFactoryProvider;

    public final BlockedFragmentSubcomponentFactoryProvider blockedFragmentSubcomponentFactoryProvider;

    public final SsoPanelSubcomponentFactoryProvider ssoPanelFragmentSubcomponentFactoryProvider;

    public final EntryFragmentSubcomponentFactoryProvider entryFragmentSubcomponentFactoryProvider;

    public final AccountTypeSubcomponentFactoryProvider accountTypeFragmentSubcomponentFactoryProvider;

    public final CredsFragmentInjectorProvider credsFragmentSubcomponentFactoryProvider;

    public final ConsentFragmentInjectorProvider consentFragmentSubcomponentFactoryProvider;

    public final PhoneConfirmFragmentInjectorProvider phoneConfirmSubcomponentFactoryProvider;

    public final SocInputFragmentInjectorProvider socInputSubcomponentFactoryProvider;

    public final BillingFragmentSubcomponentFactoryProvider billingFragmentSubcomponentFactoryProvider;

    public final PelreVioSubcomponentFactoryProvider pelreVioFragmentSubcomponentFactoryProvider;

    public final InviteSignFragmentSubcomponentFactoryProvider inviteSignFragmentSubcomponentFactoryProvider;

    public final RecoveryHostSubcomponentFactoryProvider recoveryHostFragmentSubcomponentFactoryProvider;

    /**
     * Always returns the HostFragment passed to the constructor, and it is the input most
     * fragment-scoped factories below take.
     */
    public final dagger.internal.Factory fragmentProvider;

    public final Provider provideFragmentAttendantProvider;

    /**
     * LoginComponentProvider instances read from loginSingletonComponent, each selected by the
     * integer given at construction. They are passed to factories where a provider is expected.
     */
    public final LoginComponentProvider settingsSource;

    public final Provider provideCommandRunnerProvider;

    public final Provider provideBarcodeFeatureProvider;

    public final LoginComponentProvider authDependencySourceProvider;

    public final LoginComponentProvider applicationSourceProvider;

    public final LoginComponentProvider networkSourceProvider;

    public final Provider provideAuthServiceProvider;

    public final Provider provideAuthenticationServiceProvider;

    public final Provider provideAuthProcedureRepositoryProvider;

    public final Provider provideAuthProcedureProvider;

    /**
     * Not wrapped in DoubleCheck, so each get runs the module method again instead of reusing a
     * value.
     */
    public final HostFragmentModule_ProvideResourceProviderFactory provideResourceProviderProvider;

    public final Provider provideRegistrationRepositoryProvider;

    public final Provider provideRegProcedureProvider;

    public final Provider provideInviteProcedureProvider;

    public final Provider providePinRepoVmProvider;

    public final Provider provideGeneralPinCodeFeatureProvider;

    public final Provider provideHostRouterProvider;

    public final Provider provideNavigationControllerProvider;

    public final Provider provideInterfaceAuthRouterProvider;

    public final Provider providePinCheckerProvider;

    public final Provider provideDynamicLinksProvider;

    public final Provider provideIsFromLockScreenProvider;

    public final Provider provideCommonVmProvider;

    public final Provider provideContextProvider;

    public final Provider validationRepositoryProvider;

    public final Provider provideAuthOptionsProvider;

    public final LoginComponentProvider singletonSourceProvider3;

    /**
     * Also unwrapped, so each get yields a new Validator, while the ValidationRepository it wraps
     * comes from the memoized validationRepositoryProvider.
     */
    public final Validator_Factory validatorProvider;

    public final LoginComponentProvider singletonSourceProvider4;

    public final Provider provideIsAfterExitProvider;

    public final Provider providePasswordRecoveryRepositoryProvider;

    public final Provider provideViewModelProvider;

    public final Provider recoveryPinCodeRepositoryDelegateProvider;

    /**
     * Only builds providers, so no service, procedure or router exists until something calls get.
     * Fields are assigned in dependency order, with each factory receiving fields set on earlier
     * lines. Reading a blank final field before its assignment would not compile, so a new binding
     * must be added after everything it uses.
     */
    public HostFragmentComponentImpl(HostFragmentModule hostFragmentModuleParam,
            LoginSingletonComponent loginSingletonComponentParam, HostFragment fragmentParam) {
        this.loginSingletonComponent = loginSingletonComponentParam;
        this.hostFragmentModule = hostFragmentModuleParam;
        // Each child factory provider receives this component while it is still being constructed,
        // so the fields assigned further down are not yet set at this point.
        this.biometrySetupFragmentSubcomponentFactoryProvider = new BiometrySetupFragmentSubcomponentFactoryProvider(this);
        this.blockedFragmentSubcomponentFactoryProvider = new BlockedFragmentSubcomponentFactoryProvider(this);
        this.ssoPanelFragmentSubcomponentFactoryProvider = new SsoPanelSubcomponentFactoryProvider(this);
        this.entryFragmentSubcomponentFactoryProvider = new EntryFragmentSubcomponentFactoryProvider(this);
        this.accountTypeFragmentSubcomponentFactoryProvider = new AccountTypeSubcomponentFactoryProvider(this);
        this.credsFragmentSubcomponentFactoryProvider = new CredsFragmentInjectorProvider(this);
        this.consentFragmentSubcomponentFactoryProvider = new ConsentFragmentInjectorProvider(this);
        this.phoneConfirmSubcomponentFactoryProvider = new PhoneConfirmFragmentInjectorProvider(this);
        this.socInputSubcomponentFactoryProvider = new SocInputFragmentInjectorProvider(this);
        this.billingFragmentSubcomponentFactoryProvider = new BillingFragmentSubcomponentFactoryProvider(this);
        this.pelreVioFragmentSubcomponentFactoryProvider = new PelreVioSubcomponentFactoryProvider(this);
        this.inviteSignFragmentSubcomponentFactoryProvider = new InviteSignFragmentSubcomponentFactoryProvider(this);
        this.recoveryHostFragmentSubcomponentFactoryProvider = new RecoveryHostSubcomponentFactoryProvider(this);
        // InstanceFactory rejects a null fragment here, so a component cannot be built without its
        // HostFragment.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // The attendant is created first because both the command runner and the host router are
        // built from it.
        this.provideFragmentAttendantProvider = DoubleCheck.provider(HostFragmentModule_ProvideFragmentAttendant$zenronia_releaseFactory.create(hostFragmentModuleParam, fragmentProvider));
        this.settingsSource = new LoginComponentProvider(loginSingletonComponentParam, 0);
        this.provideCommandRunnerProvider = DoubleCheck.provider(HostFragmentModule_ProvideCommandRunnerFactory.create(hostFragmentModuleParam, provideFragmentAttendantProvider));
        this.provideBarcodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideBarcodeFeatureFactory.create(hostFragmentModuleParam));
        this.authDependencySourceProvider = new LoginComponentProvider(loginSingletonComponentParam, 2);
        this.applicationSourceProvider = new LoginComponentProvider(loginSingletonComponentParam, 1);
        this.networkSourceProvider = new LoginComponentProvider(loginSingletonComponentParam, 6);
        // One memoized auth service feeds both the authentication service on the next line and the
        // pin policy checker further down.
        this.provideAuthServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthServiceFactory.create(hostFragmentModuleParam));
        // Start of a chain: authentication service, then procedure repository, then auth
        // procedure. Each step is memoized, so later get calls reuse the same object.
        this.provideAuthenticationServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthenticationServiceFactory.create(hostFragmentModuleParam, applicationSourceProvider, networkSourceProvider, provideAuthServiceProvider, SocialAuthDataMapper_Factory.create()));
        this.provideAuthProcedureRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureRepositoryFactory.create(hostFragmentModuleParam, provideAuthenticationServiceProvider));
        // The fragment is passed both to the module method and into AuthProcedureFactory.
        // DispatcherProvider_Factory.create() is called again at each use site in this constructor
        // rather than held in a field.
        this.provideAuthProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureFactory.create(hostFragmentModuleParam, fragmentProvider, AuthProcedureFactory_Factory.create(fragmentProvider, provideAuthProcedureRepositoryProvider, DispatcherProvider_Factory.create())));
        // Within this constructor only the registration repository on the next line uses this
        // provider.
        this.provideResourceProviderProvider = HostFragmentModule_ProvideResourceProviderFactory.create(hostFragmentModuleParam, applicationSourceProvider);
        this.provideRegistrationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegistrationRepositoryFactory.create(hostFragmentModuleParam, networkSourceProvider, SocialAuthDataMapper_Factory.create(), UserRegistrDataMapper_Factory.create(), provideResourceProviderProvider, DispatcherProvider_Factory.create()));
        this.provideRegProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegProcedureFactory.create(hostFragmentModuleParam, fragmentProvider, RegProcedureFactory_Factory.create(provideRegistrationRepositoryProvider, DispatcherProvider_Factory.create(), settingsSource, fragmentProvider)));
        this.provideInviteProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideInviteProcedureFactory.create(hostFragmentModuleParam, fragmentProvider, InviteProcedureFactory_Factory.create(authDependencySourceProvider, InviteRegRepository_Factory.create(DispatcherProvider_Factory.create()))));
        // The pin repo depends on the auth, registration and invite procedure providers, so it
        // must follow the lines that create them. Because those are memoized, the pin repo and
        // inject see the same procedure objects.
        this.providePinRepoVmProvider = DoubleCheck.provider(HostFragmentModule_ProvidePinRepoVmFactory.create(hostFragmentModuleParam, fragmentProvider, AuthPinRepoFactory_Factory.create(provideAuthProcedureProvider, provideRegProcedureProvider, provideInviteProcedureProvider)));
        this.provideGeneralPinCodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideGeneralPinCodeFeatureFactory.create(hostFragmentModuleParam, fragmentProvider, providePinRepoVmProvider));
        // The router combines the attendant, settings source, command runner, barcode feature,
        // auth dependency source and the pin code feature, which itself rests on the pin repo.
        this.provideHostRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostRouterFactory.create(hostFragmentModuleParam, provideFragmentAttendantProvider, settingsSource, provideCommandRunnerProvider, provideBarcodeFeatureProvider, authDependencySourceProvider, provideGeneralPinCodeFeatureProvider));
        // A LoginComponentProvider is created inline here rather than stored in a field, since
        // nothing else in this class reads one with this integer.
        this.provideNavigationControllerProvider = DoubleCheck.provider(HostFragmentModule_ProvideNavigationControllerFactory.create(hostFragmentModuleParam, fragmentProvider, new LoginComponentProvider(loginSingletonComponentParam, 5)));
        this.provideInterfaceAuthRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideInterfaceAuthRouterFactory.create(hostFragmentModuleParam));
        // The checker factory shares the auth service and auth dependency source with other
        // bindings. It also gets its own inline LoginComponentProvider, used nowhere else in this
        // class.
        this.providePinCheckerProvider = DoubleCheck.provider(HostFragmentModule_ProvidePinCheckerFactory.create(hostFragmentModuleParam, fragmentProvider, PinPolicyCheckerFactory_Factory.create(provideAuthServiceProvider, provideInterfaceAuthRouterProvider, new LoginComponentProvider(loginSingletonComponentParam, 7), authDependencySourceProvider, DispatcherProvider_Factory.create())));
        this.provideDynamicLinksProvider = DoubleCheck.provider(HostFragmentModule_ProvideDynamicLinksFactory.create(hostFragmentModuleParam));
        this.provideIsFromLockScreenProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsFromLockScreenFactory.create(hostFragmentModuleParam, fragmentProvider));
        // The host VM is built from the auth dependency source, the dynamic links provider and the
        // flag provider that takes the fragment.
        this.provideCommonVmProvider = DoubleCheck.provider(HostFragmentModule_ProvideCommonVmFactory.create(hostFragmentModuleParam, fragmentProvider, HostVmFactory_Factory.create(authDependencySourceProvider, provideDynamicLinksProvider, provideIsFromLockScreenProvider)));
        this.provideContextProvider = DoubleCheck.provider(HostFragmentModule_ProvideContextFactory.create(hostFragmentModuleParam, applicationSourceProvider));
        // This repository is shared by provideValidator and by validatorProvider, so every
        // Validator handed out here wraps the same instance.
        this.validationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ValidationRepositoryFactory.create(hostFragmentModuleParam, PasswordLevelMapper_Factory.create()));
        this.provideAuthOptionsProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthOptionsFactory.create(hostFragmentModuleParam));
        this.singletonSourceProvider3 = new LoginComponentProvider(loginSingletonComponentParam, 3);
        this.validatorProvider = Validator_Factory.create(validationRepositoryProvider);
        this.singletonSourceProvider4 = new LoginComponentProvider(loginSingletonComponentParam, 4);
        this.provideIsAfterExitProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsAfterExitFactory.create(hostFragmentModuleParam, fragmentProvider));
        // Recovery chain: a password recovery repository from the network source, then a recovery
        // view model built with it, a fresh Validator and dispatchers. The delegate on the last
        // line reuses that view model.
        this.providePasswordRecoveryRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory.create(hostFragmentModuleParam, networkSourceProvider, RecoveryWaysMapper_Factory.create()));
        this.provideViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactory.create(hostFragmentModuleParam, fragmentProvider, RecoveryFactoryV2_Factory.create(providePasswordRecoveryRepositoryProvider, validatorProvider, DispatcherProvider_Factory.create())));
        this.recoveryPinCodeRepositoryDelegateProvider = DoubleCheck.provider(RecoveryPinCodeRepositoryDelegate_Factory.create(provideViewModelProvider, HostFragmentModule_ProvideResourcesFactory.create(hostFragmentModuleParam, applicationSourceProvider)));
    }

    @Override
    public final AuthConfig config() {
        // Read from the singleton component on each call. checkNotNullFromComponent throws
        // NullPointerException if it returns null instead of passing null to the caller.
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
    }

    @Override
    public final Context context() {
        // Memoized, so every call returns the same Context, derived from the application source.
        return (Context) provideContextProvider.get();
    }

    @Override
    public final AuthDependency getAuthDependency() {
        // Same null check as config, and the value is not cached in this component.
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
    }

    @Override
    public final PinPolicyBeforeAuthChecker getPinBeforeAuthChecker() {
        // Returns the same checker instance that inject places into the fragment, because the
        // provider is memoized.
        return (PinPolicyBeforeAuthChecker) providePinCheckerProvider.get();
    }

    @Override
    public final void inject(HostFragment fragment) {
        // Each inject call builds a new DispatchingAndroidInjector. It looks up a child fragment's
        // exact class in this map to find that child's injector factory, and the empty second map
        // adds no string-keyed entries. Injecting a child whose class is not a key fails. The
        // builder is presized to 13, the number of put calls, so adding a fragment needs a put
        // here and a matching field.
        HostFragment_MembersInjector.injectChildFragmentInjector(fragment,
                DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
                .put(BiometrySetupFragment.class, biometrySetupFragmentSubcomponentFactoryProvider)
                .put(BlockedFragment.class, blockedFragmentSubcomponentFactoryProvider)
                .put(SsoPanelFragment.class, ssoPanelFragmentSubcomponentFactoryProvider)
                .put(EntryFragment.class, entryFragmentSubcomponentFactoryProvider)
                .put(AccountTypeFragment.class, accountTypeFragmentSubcomponentFactoryProvider)
                .put(CredsFragment.class, credsFragmentSubcomponentFactoryProvider)
                .put(ConsentFragment.class, consentFragmentSubcomponentFactoryProvider)
                .put(PhoneConfirmFragment.class, phoneConfirmSubcomponentFactoryProvider)
                .put(SocInputFragment.class, socInputSubcomponentFactoryProvider)
                .put(BillingFragment.class, billingFragmentSubcomponentFactoryProvider)
                .put(PelreVioFragment.class, pelreVioFragmentSubcomponentFactoryProvider)
                .put(InviteSignFragment.class, inviteSignFragmentSubcomponentFactoryProvider)
                .put(RecoveryHostFragment.class, recoveryHostFragmentSubcomponentFactoryProvider)
                .build(), Collections.emptyMap()));
        // Config comes straight from the singleton component, with the same null check as
        // config().
        HostFragment_MembersInjector.injectConfig(fragment, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
        // The remaining members come from memoized providers, so the fragment holds the same
        // router, navigation controller, checker, procedures, view model and pin repo as any other
        // user of this component.
        HostFragment_MembersInjector.injectHostRouter(fragment, (HostRouter) provideHostRouterProvider.get());
        HostFragment_MembersInjector.injectNavigationController(fragment, (NavigationController) provideNavigationControllerProvider.get());
        HostFragment_MembersInjector.injectPinBeforeAuthChecker(fragment, (PinPolicyBeforeAuthChecker) providePinCheckerProvider.get());
        HostFragment_MembersInjector.injectRegSharedProcedure(fragment, (RegistrationProcedure) provideRegProcedureProvider.get());
        HostFragment_MembersInjector.injectInviteProcedure(fragment, (InviteProcedure) provideInviteProcedureProvider.get());
        HostFragment_MembersInjector.injectAuthSharedProcedure(fragment, (AuthProcedureV2) provideAuthProcedureProvider.get());
        HostFragment_MembersInjector.injectViewModel(fragment, (HostVM) provideCommonVmProvider.get());
        // The pin repo was built on the same procedure providers injected just above, so it shares
        // those procedure instances.
        HostFragment_MembersInjector.injectPinCodeRepo(fragment, (AuthPinRepo) providePinRepoVmProvider.get());
    }

    @Override
    public final Prefs prefs() {
        // Not cached here. Each call goes back to the singleton component and throws
        // NullPointerException on a null result.
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
    }

    @Override
    public final Validator provideValidator() {
        // Builds a new Validator on each call, but each one wraps the same memoized
        // ValidationRepository.
        return new Validator((ValidationRepository) validationRepositoryProvider.get());
    }

    @Override
    public final ResourceProvider resourceProvider() {
        // Bypasses provideResourceProviderProvider and calls the module method directly with the
        // application from the singleton component. Each call runs the module method again, and a
        // null application throws before the module is reached.
        Application application = Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext());
        return HostFragmentModule_ProvideResourceProviderFactory.provideResourceProvider(hostFragmentModule, application);
    }

    @Override
    public final HostRouter router() {
        // Memoized, so this is the same router instance that inject gives the fragment.
        return (HostRouter) provideHostRouterProvider.get();
    }

    @Override
    public final SessionInteractor sessionInteractor() {
        // Fetched and null-checked on every call, like config and prefs, and not held by this
        // component.
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionInteractor());
    }
}
