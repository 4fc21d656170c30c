/*
 * Supplies the authorization host fragment's component with its screen-level objects. These are
 * view models looked up in the HostFragment's ViewModelStore, repositories and services built on
 * Prefs and mappers, lazy wrappers around the generated auth service singletons, and the router
 * with its command runner and PIN feature. Providers marked HostScope are cached once per
 * component, so every consumer in the host graph shares one instance, while unmarked ones build a
 * new object for each request. Dagger orders creation itself: the router needs the command runner,
 * the runner needs the fragment's lifecycle attendant, and the PIN feature needs the PIN
 * repository view model.
 */
package ru.gardetra.sbis.login.host.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.common.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeatureImpl
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.KeypadController
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.vms.AuthPinRepo
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.HostVM
import ru.gardetra.sbis.login.host.vms.HostVmFactory
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory
import ru.gardetra.sbis.login.host.vms.RecoveryFactoryV2
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.login.utils.NavigationController
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Модуль со всеми зависимостями [HostFragmentComponent]
 */
@Module
internal class HostFragmentModule {

    /**
     * Not scoped, so each injection site receives its own KeypadController bound to the host
     * fragment.
     */
    @Provides
    fun provideKeypadController(fragment: HostFragment) = KeypadController(fragment)

    /**
     * Scoped, so all consumers in the host graph share one controller built over the host fragment
     * and the NavigationEvent subject.
     */
    @HostScope
    @Provides
    fun provideNavigationController(
        fragment: HostFragment,
        subject: Subject<NavigationEvent>
    ): NavigationController = NavigationController(fragment, subject)


    /**
     * Built on the Application rather than the fragment, so resources resolve against the
     * application context. It is unscoped, so each request gets a new instance.
     */
    @Provides
    fun provideResourceProvider(context: Application) = ResourceProvider(context)

    /**
     * ViewModelProvider returns the delegate already in the fragment's ViewModelStore if there is
     * one and calls the factory only on first creation. A component rebuilt for the same store,
     * for example after a rotation, therefore gets back the same RecoveryDelegate with its state.
     */
    @HostScope
    @Provides
    fun provideViewModel(fragment: HostFragment, factory: RecoveryFactoryV2): RecoveryDelegate =
        ViewModelProvider(fragment, factory).get(RecoveryDelegate::class.java)

    /**
     * The attendant comes from the fragment itself. The command runner and the router both take
     * it, so they follow that fragment's lifecycle object rather than one of their own.
     */
    @Provides
    @HostScope
    internal fun provideFragmentAttendant(fragment: HostFragment): LifecycleAttendant<HostFragment> {
        return fragment.wrapper
    }

    @HostScope
    @Provides
    fun provideSessionRepository(service: SessionService, prefs: Prefs): SessionRepository {
        return SessionRepositoryImpl(service, prefs)
    }

    /**
     * Same ViewModelStore lookup as above. The PIN feature below captures this very instance, so
     * the PIN flow and the host share one repository.
     */
    @HostScope
    @Provides
    fun providePinRepoVm(fragment: HostFragment, factory: AuthPinRepoFactory): AuthPinRepo {
        return ViewModelProvider(fragment, factory).get(AuthPinRepo::class.java)
    }

    @HostScope
    @Provides
    @IsFromLockScreen
    fun provideIsFromLockScreen(fragment: HostFragment): Boolean {
        // A null arguments bundle and an absent key both end in false. A value of any other type,
        // for instance the string "true", fails the check below and throws ClassCastException,
        // which aborts component creation.
        val value = fragment.arguments?.get("ARG_IS_FROM_LOCKSCREEN") ?: false
        if (value !is Boolean) {
            throw ClassCastException("Property ARG_IS_FROM_LOCKSCREEN has different class type")
        }
        return value
    }

    @HostScope
    @Provides
    @IsAfterExit
    fun provideIsAfterExit(fragment: HostFragment): Boolean {
        // Same rule as above, read under the key ARG_IS_AFTER_LOGIN for the IsAfterExit qualifier.
        val value = fragment.arguments?.get("ARG_IS_AFTER_LOGIN") ?: false
        if (value !is Boolean) {
            throw ClassCastException("Property ARG_IS_AFTER_LOGIN has different class type")
        }
        return value
    }

    /**
     * Each of the following view models (host, invite, auth, registration, PIN policy) comes from
     * the fragment's ViewModelStore, keyed by class. Each is therefore created once per store and
     * survives a rebuilt component.
     */
    @HostScope
    @Provides
    fun provideCommonVm(
        fragment: HostFragment,
        factory: HostVmFactory
    ): HostVM = ViewModelProvider(
        fragment, factory
    ).get(HostVM::class.java)

    @HostScope
    @Provides
    fun provideInviteProcedure(
        fragment: HostFragment, factory: InviteProcedureFactory
    ): InviteProcedure = ViewModelProvider(
        fragment, factory
    ).get(InviteProcedure::class.java)

    @HostScope
    @Provides
    fun provideAuthProcedure(
        fragment: HostFragment, factory: AuthProcedureFactory
    ): AuthProcedureV2 = ViewModelProvider(
        fragment, factory
    ).get(AuthProcedureV2::class.java)

    @HostScope
    @Provides
    fun provideRegProcedure(
        fragment: HostFragment, factory: RegProcedureFactory
    ): RegistrationProcedure = ViewModelProvider(
        fragment, factory
    ).get(RegistrationProcedure::class.java)

    @HostScope
    @Provides
    fun providePinChecker(
        fragment: HostFragment, factory: PinPolicyCheckerFactory
    ): PinPolicyBeforeAuthChecker = ViewModelProvider(fragment, factory)
        .get(PinPolicyBeforeAuthChecker::class.java)

    /**
     * AuthService.instance() sits inside a lambda handed to DependencyProvider.create, so it is
     * not called while this binding is built. AuthOptions and InterfaceAuthRouter below follow the
     * same pattern.
     */
    @HostScope
    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create {
        AuthService.instance()
    }

    @HostScope
    @Provides
    fun provideAuthOptions(): DependencyProvider<AuthOptions> = DependencyProvider.create {
        AuthOptions.instance()
    }

    @HostScope
    @Provides
    fun provideInterfaceAuthRouter(): DependencyProvider<InterfaceAuthRouter> =
        DependencyProvider.create {
            InterfaceAuthRouter.instance()
        }

    @HostScope
    @Provides
    fun provideAuthProcedureRepository(
        service: AuthenticationService
    ) = AuthenticationRepository(service)

    /**
     * Receives the lazy AuthService provider rather than the service itself, and uses the
     * Application as its context.
     */
    @HostScope
    @Provides
    fun provideAuthenticationService(
        context: Application,
        prefs: Prefs,
        authProvider: DependencyProvider<AuthService>,
        socialAuthDataMapper: SocialAuthDataMapper
    ): AuthenticationService = AuthenticationService(
        context, prefs, authProvider, socialAuthDataMapper
    )

    @HostScope
    @Provides
    fun validationRepository(
        passwordLevelMapper: PasswordLevelMapper
    ) = ValidationRepository(passwordLevelMapper)

    @HostScope
    @Provides
    fun provideRegistrationRepository(
        prefs: Prefs,
        socialAuthDataMapper: SocialAuthDataMapper,
        userRegistrDataMapper: UserRegistrDataMapper,
        resourceProvider: ResourceProvider,
        dispatcherProvider: DispatcherProvider
    ) = RegistrationRepository(
        prefs,
        socialAuthDataMapper,
        userRegistrDataMapper,
        resourceProvider,
        dispatcherProvider
    )

    /**
     * Unscoped; returns the application's Resources on each request.
     */
    @Provides
    fun provideResources(context: Application): Resources = context.resources

    @HostScope
    @Provides
    fun provideCommandRunner(
        attendant: LifecycleAttendant<HostFragment>
    ): AuthCommandRunner<HostFragment> = AuthCommandRunner(attendant)

    /**
     * Scoped, so every screen in the host graph drives the same router, which shares the
     * attendant, runner and PIN feature held by this component.
     */
    @HostScope
    @Provides
    fun provideHostRouter(
        attendant: LifecycleAttendant<HostFragment>,
        authConfig: AuthConfig,
        runner: AuthCommandRunner<HostFragment>,
        authBarcodeFeature: AuthBarcodeFeature,
        authDependency: AuthDependency,
        generalPinFeature: PinCodeFeature<AuthPinResult>
    ) = HostRouter(attendant, authConfig, runner, authBarcodeFeature, authDependency, generalPinFeature)

    @HostScope
    @Provides
    fun provideBarcodeFeature(): AuthBarcodeFeature = AuthBarcodeFeatureImpl()

    @HostScope
    @Provides
    fun provideDynamicLinks(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()

    /**
     * Returns null when the dependency has no lock feature. The return type is nullable, so Dagger
     * lets it be injected only where a nullable type is accepted.
     */
    @HostScope
    @Provides
    fun provideBioController(authDependency: AuthDependency): BiometryController? {
        return authDependency.lockFeature?.biometryController
    }

    @HostScope
    @Provides
    fun providePasswordRecoveryRepository(
        prefs: Prefs,
        mapper: RecoveryWaysMapper

    ) = PasswordRecoveryRepository(prefs, mapper)

    /**
     * Binds Context to the Application, so any Context-taking dependency in this graph gets the
     * application context, not the fragment's.
     */
    @HostScope
    @Provides
    fun provideContext(context: Application): Context = context

    /**
     * The repository lambda returns the scoped AuthPinRepo passed in, not a fresh one, so the
     * feature always works through the host's view model instance.
     */
    @HostScope
    @Provides
    fun provideGeneralPinCodeFeature(
        fragment: HostFragment,
        repo: AuthPinRepo
    ): PinCodeFeature<AuthPinResult> = PinCodeFeatureFacade.createPinCodeFeature(fragment) { repo }
}
