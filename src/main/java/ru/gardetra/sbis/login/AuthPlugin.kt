/*
 * Wires the authorization plugin into the plugin framework. It declares which features it needs
 * from other plugins, builds the login DI component from them, and publishes that component's
 * services to the rest of the app. The framework fills the provider fields listed in `dependency`.
 * `initialize()` then wraps them in an `AuthDependency` and creates `singletonComponent`.
 * `doAfterInitialize()` starts screen monitoring, initializes the login interface and forwards
 * auth events to analytics. Every `api` lambda and most lazy fields read `singletonComponent`, so
 * none of them may be touched before `initialize()` has assigned it.
 */
package ru.gardetra.sbis.login

import app.login.AnalyticsFeatureProviderSetter
import app.login.DeviceInfoProviderSetter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import android.content.Intent
import app.login.InvitationHandleFactory
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.AuthAnalyticInfoManager
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm
import ru.gardetra.sbis.login.common.utils.ScreenAuthWatcher
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.di.LoginSingletonComponentInitializer
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthThirdTermDataProvider
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoadCurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.PersonalAccounts
import ru.gardetra.sbis.verification_decl.login.PersonalAccountsExcludePrivate
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Реализация плагина "Авторизация".
 */
object AuthPlugin : BasePlugin<AuthPlugin.CustomizationOptions>() {

    /**
     * Assigned only in `initialize()`. Any read before that throws
     * `UninitializedPropertyAccessException`, including reads made indirectly through the `api`
     * lambdas, `loginInterfaceProvider` and the lazy fields below.
     */
    internal lateinit var singletonComponent: LoginSingletonComponent

    /**
     * These fields are lazy so the settings are fetched on first access, after `initialize()`, not
     * while the object itself is being constructed.
     */
    private val loginSettings by lazy { singletonComponent.loginSettings }
    private val authCommonSettings by lazy { AuthCommonPlugin.customizationOptions }
    /**
     * The value comes from `InvitationHandleFactory` once, on first access. A null result means
     * `doAfterInitialize()` skips creating the invitation handle.
     */
    internal val invitationHandle: InvitationHandle? by lazy { InvitationHandleFactory.instance() }
    /**
     * Created on first use in `doAfterInitialize()`. The auth event collection launched there runs
     * in this scope for as long as the scope is active.
     */
    internal val scope: CoroutineScope by lazy { MainScope() }

    /**
     * Optional feature slots stay null when no other plugin supplies the feature. Every reader
     * below uses `?.` and treats null as "feature absent".
     */
    internal var onboardingFeatureProvider: FeatureProvider<OnboardingFeature>? = null

    internal var loginExtrasManagerProvider: FeatureProvider<LoginExtrasManager.Provider>? = null

    internal var lockFeatureProvider: FeatureProvider<LockScreenFeature>? = null

    internal var languageFeatureProvider: FeatureProvider<LanguageFeature>? = null

    internal var msalFeatureProvider: FeatureProvider<MsalFeature.Provider>? = null

    internal var loggingFeatureProvider: FeatureProvider<LoggingFeature>? = null

    /**
     * `themeFeatureProvider`, `crashlyticsFeatureProvider`, `analyticsFeatureProvider`,
     * `deviceInfoProvider` and `toolboxFeatureProvider` are not bound in `dependency`. Here, only
     * `themeFeatureProvider` is read, by `isThemeFeatureAbsent`.
     */
    internal var themeFeatureProvider: FeatureProvider<*>? = null

    internal var crashlyticsFeatureProvider: FeatureProvider<*>? = null

    /**
     * Declared as `lateinit` because `dependency` lists it with `require`. The plugin cannot work
     * without it, and reading it before it is filled throws.
     */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    internal lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>

    internal var analyticsFeatureProvider: FeatureProvider<*>? = null

    internal var deviceInfoProvider: FeatureProvider<*>? = null

    internal var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>? = null

    internal var authCodeActivityProvider: FeatureProvider<AuthCodeLoginActivityProvider>? = null

    internal var discoveryFeatureProvider: FeatureProvider<DiscoveryFeature>? = null

    internal var toolboxFeatureProvider: FeatureProvider<*>? = null

    internal var authDevicesFragmentProvider: FeatureProvider<AuthDevicesFragmentProvider>? = null

    internal var thirdTermDataProvider: FeatureProvider<AuthThirdTermDataProvider>? = null

    internal var verificationEventProvider: FeatureProvider<VerificationEventProvider>? = null

    internal var linkOpenerProvider: FeatureProvider<OpenLinkController.Provider>? = null

    internal var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>? = null

    internal var socialFeatureProvider: FeatureProvider<SocialFeature>? = null

    internal var loggingServiceProvider: FeatureProvider<LogDeliveryService>? = null

    /**
     * The lambda resolves `singletonComponent.loginInterface` on every call instead of capturing
     * it. That lets this provider exist before `initialize()`, but calling it earlier throws.
     */
    internal val loginInterfaceProvider: LoginInterface.Provider = LoginInterface.Provider { singletonComponent.loginInterface }

    /**
     * Reads the token through `loginInterfaceProvider` on each request, so callers get the current
     * session's token rather than one captured at startup.
     */
    private val sessionIdProvider: SessionIdProvider = SessionIdProvider { loginInterfaceProvider.getLoginInterface().token }

    internal val analyticInfoManager: AuthAnalyticInfoManager by lazy { singletonComponent.analyticInfoManager }

    /**
     * Each wrapper pairs a published interface with a lambda. Building the set therefore only
     * stores lambdas, and `singletonComponent` is read only when a consumer asks for the feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoginInterface::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(LoginInterface.Provider::class.java) { loginInterfaceProvider },
        FeatureWrapper(SessionIdProvider::class.java) { sessionIdProvider },
        FeatureWrapper(CookieManager::class.java) { singletonComponent.cookieManager },
        FeatureWrapper(CookieManagerProvider::class.java) { singletonComponent.cookieManagerProvider },
        FeatureWrapper(AuthAccessDispatcher::class.java) { singletonComponent.authAccessDispatcher },
        FeatureWrapper(CurrentAccount::class.java) { singletonComponent.currentAccount },
        FeatureWrapper(CurrentPersonalAccount::class.java) { singletonComponent.currentPersonalAccount },
        FeatureWrapper(LoadCurrentPersonalAccount::class.java) { singletonComponent.loadCurrentPersonalAccount },
        FeatureWrapper(PersonalAccountsExcludePrivate::class.java) { singletonComponent.personalAccountsExcludePrivate },
        FeatureWrapper(PersonalAccounts::class.java) { singletonComponent.personalAccounts },
        FeatureWrapper(AuthEventsObservableProvider::class.java) { singletonComponent.authEventsObservableProvider },
        FeatureWrapper(LoginSettingsInterface::class.java) { singletonComponent.loginSettings },
        FeatureWrapper(AuthUiCompletedChannel::class.java) { singletonComponent.authUiCompletedChannel },
        FeatureWrapper(BaseLoginSingletonComponent::class.java) { singletonComponent }
    )

    /**
     * `optional` entries bind to nullable fields and `require` entries to the three `lateinit`
     * fields. The property references let the builder write the resolved providers into those
     * fields. The set is built lazily on first access.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(OnboardingFeature::class.java, ::onboardingFeatureProvider)
            .optional(LoginExtrasManager.Provider::class.java, ::loginExtrasManagerProvider)
            .optional(LockScreenFeature::class.java, ::lockFeatureProvider)
            .optional(LanguageFeature::class.java, ::languageFeatureProvider)
            .optional(MsalFeature.Provider::class.java, ::msalFeatureProvider)
            .optional(LoggingFeature::class.java, ::loggingFeatureProvider)
            .require(MainActivityProvider::class.java, ::mainActivityProvider)
            .require(ApiService.Provider::class.java, ::apiServiceProvider)
            .require(NetworkUtils::class.java, ::networkUtilsProvider)
            .optional(BarcodeReaderFeature::class.java, ::barcodeReaderFeatureProvider)
            .optional(AuthCodeLoginActivityProvider::class.java, ::authCodeActivityProvider)
            .optional(DiscoveryFeature::class.java, ::discoveryFeatureProvider)
            .optional(AuthDevicesFragmentProvider::class.java, ::authDevicesFragmentProvider)
            .optional(AuthThirdTermDataProvider::class.java, ::thirdTermDataProvider)
            .optional(VerificationEventProvider::class.java, ::verificationEventProvider)
            .optional(OpenLinkController.Provider::class.java, ::linkOpenerProvider)
            .optional(LinkOpenHandlerCreator.Provider::class.java, AnalyticsFeatureProviderSetter.instance)
            .optional(LinkOpenerRegistrar.Provider::class.java, DeviceInfoProviderSetter.instance)
            .optional(VerificationFragmentProvider::class.java, ::verificationFragmentProvider)
            .optional(SocialFeature::class.java, ::socialFeatureProvider)
            .optional(LogDeliveryService::class.java, ::loggingServiceProvider)
            .build()
    }

    /**
     * One instance is built while this object initializes, when every provider field is still
     * null. `customizationOptions` always returns this same instance, so the host's changes and
     * `initialize()`'s `consentThirdTerm` update all land on it.
     */
    private val defaultCustomizationOptions = CustomizationOptions()

    override val customizationOptions: CustomizationOptions get() = defaultCustomizationOptions

    /**
     * Must run before `doAfterInitialize()` and before any `api` feature is used, because it is
     * the only place that assigns `singletonComponent`.
     */
    override fun initialize() {

        // The component reaches other plugins only through this adapter. Each getter reads its
        // provider field at call time, so it reflects the field's value when called, not when
        // `initialize()` ran.
        val authDependency = object : AuthDependency {
            override fun getLanguageFeature(): LanguageFeature? =
                languageFeatureProvider?.get()

            override fun getMainActivityIntent(): Intent =
                mainActivityProvider.get().getMainActivityIntent()

            override fun getOnboardingFeature(): OnboardingFeature? =
                onboardingFeatureProvider?.get()

            override fun getLockFeature(): LockScreenFeature? =
                lockFeatureProvider?.get()

            // This returns the feature held by the provider, or null when either the provider or
            // its feature is missing.
            override fun getMsalFeature(): MsalFeature? = msalFeatureProvider?.get()?.getMsalFeature()

            override fun getSocialFeature(): SocialFeature? =
                socialFeatureProvider?.get()

            override fun getLoggingService(): LogDeliveryService? =
                loggingServiceProvider?.get()

            override fun getLoggingFeature(): LoggingFeature? =
                loggingFeatureProvider?.get()

            // The result is null when no `LoginExtrasManager.Provider` was supplied.
            override fun getLoginExtrasManager(): LoginExtrasManager? =
                loginExtrasManagerProvider?.get()?.loginExtrasManager

            // `apiServiceProvider` and `networkUtilsProvider` are required, so these two getters
            // return non-null values and throw only if the framework never filled the fields.
            override fun getApiServiceProvider(): ApiService.Provider {
                return AuthPlugin.apiServiceProvider.get()
            }

            override fun getNetworkUtils(): NetworkUtils {
                return networkUtilsProvider.get()
            }

            override fun getDiscoveryFeature(): DiscoveryFeature? =
                discoveryFeatureProvider?.get()

            override fun getAuthCodeActivityProvider(): AuthCodeLoginActivityProvider? =
                AuthPlugin.authCodeActivityProvider?.get()

            override fun getBarcodeReaderFeature(): BarcodeReaderFeature? =
                barcodeReaderFeatureProvider?.get()

            override fun getVerificationEventProvider(): VerificationEventProvider? =
                AuthPlugin.verificationEventProvider?.get()

            // The result is null when no link opener provider was supplied.
            override fun getLinkOpenerCtrl(): OpenLinkController? = linkOpenerProvider
                ?.get()
                ?.getOpenLinkController()

            // Unlike the nullable getters, the three verification fragment builders end in `!!`.
            // They throw `NullPointerException` when no `VerificationFragmentProvider` was
            // supplied or when it returns null, so callers need that feature present.
            override fun createVerificationFragment(confirmationType: ConfirmationType): Fragment =
                verificationFragmentProvider?.get()
                    ?.createVerificationFragment(confirmationType)!!

            override fun createVerificationContactFragment(contact: VerificationContact): Fragment =
                verificationFragmentProvider?.get()
                    ?.createVerificationContactFragment(contact)!!

            override fun createVerificationWithAlertFragment(
                confirmationType: ConfirmationType,
                forMessage: Boolean
            ): Fragment =
                verificationFragmentProvider?.get()
                    ?.createVerificationWithAlertFragment(confirmationType, forMessage)!!

            // Returns null when the devices fragment provider is absent, instead of throwing.
            override fun getAuthDevicesFragment(
                withNavigation: Boolean,
                withChangePassword: Boolean
            ): Fragment? =
                authDevicesFragmentProvider?.get()
                    ?.getDeviceListFragment(withNavigation, withChangePassword)
        }

        // The options' `init` block saw a null provider, so this rebuilds `consentThirdTerm` from
        // the now-injected provider. It runs before the component is created so the component
        // receives the filled title and url. Without a provider, the null values stay.
        thirdTermDataProvider?.get()?.let { data ->
            customizationOptions.consentThirdTerm = ConsentThirdTerm(
                thirdTermTitle = data.thirdTermTitle,
                thirdTermUrl = data.thirdTermUrl,
            )
        }

        // The component receives both this plugin's options and `AuthCommonPlugin`'s options,
        // together with the adapter above. All later access to login services goes through the
        // component.
        singletonComponent = LoginSingletonComponentInitializer().createComponent(
            application,
            customizationOptions,
            AuthCommonPlugin.customizationOptions,
            authDependency
        )
    }

    /**
     * Reads `singletonComponent` throughout, so it depends on `initialize()` having already run.
     */
    override fun doAfterInitialize() {
        // The last argument passes the `autoMonitorAuthOnAllScreens` option, which defaults to
        // true.
        ScreenAuthWatcher.monitorAuthOnScreens(
            application,
            singletonComponent.loginInterface,
            singletonComponent.sessionInteractor,
            customizationOptions.autoMonitorAuthOnAllScreens
        )
        // The login interface is initialized before its events observable is subscribed to in the
        // next step.
        singletonComponent.loginInterface.initialize(application)
        // The RxJava 2 observable is converted to a Flow and collected in `scope`. Only `LOGIN`,
        // `LOGOUT` and `AUTHORIZED` reach the analytics manager, and every other event type is
        // ignored.
        singletonComponent.loginInterface.getEventsObservable().asFlow()
            .onEach { event ->
                when (event.eventType) {
                    AuthEvent.EventType.LOGIN -> analyticInfoManager.onLogin()
                    AuthEvent.EventType.LOGOUT -> analyticInfoManager.onLogout()
                    AuthEvent.EventType.AUTHORIZED -> analyticInfoManager.onAuthorized()
                    else -> Unit
                }
            }
            .launchIn(scope)

        // The handle is created last, after login and event wiring, and only when the factory
        // returned one.
        invitationHandle?.create()
    }

    /**
     * True whenever no theme feature provider has been assigned to `themeFeatureProvider`.
     */
    internal val isThemeFeatureAbsent: Boolean
        get() = themeFeatureProvider == null

    /**
     * Mutable settings that the host adjusts on the shared default instance. Each property
     * initializer and the `init` block run in declaration order when the instance is built.
     */
    class CustomizationOptions {

        @Deprecated("Не используется, будет удалено.")
        var registrationSocialAuthEnable: Boolean = true

        /**
         * By default, every `AccountType` entry is allowed for registration. Assigning a smaller
         * set narrows the allowed account types.
         */
        var regTypes: Set<AccountType> = AccountType.entries.toSet()

        var redirectLoginEnable: Boolean = true

        @Deprecated("Не используется, будет удалено.")
        var bottomPaddingEnable: Boolean = false

        /**
         * This flag is kept only for compatibility. The shown code never reads it, and `regTypes`
         * is the replacement.
         */
        @Deprecated("Используется в режиме совместимости, используйте regTypes")
        var registrationButtonVisible: Boolean = true

        @Deprecated("Не используется, будет удалено.")
        var registrationForPhysicOnly: Boolean = false

        @Deprecated("Не используется, будет удалено.")
        var separateFioFieldsForRegistration: Boolean = true

        /**
         * Разрешение/отмена восстановления доступа.
         */
        var recoveryAllowed: Boolean = true

        var autoDiscoveryVisible: Boolean = false
        var initialProdHostForAuthInReleaseMode: Boolean = false
        var autoMonitorAuthOnAllScreens: Boolean = true
        var allowQrCodeRegistration: Boolean = true
        var crashlyticsEnabled: Boolean = false
        /**
         * Declared without an initializer, so the `init` block must assign it before the instance
         * is usable.
         */
        var consentThirdTerm: ConsentThirdTerm

        /**
         * The `false` initializers here run first, but `init` comes later in the class and
         * overwrites both.
         */
        var clearDebugModeOnLogout: Boolean = false
        @Deprecated("FIXME Удалить использование в :app, более ни на что не влияет, заменить на :auth_common gradle feature")
        var useAccountManager: Boolean = false
        var addDeviceIdToRoot: Boolean = false
        var restoreStatusBarColor: Boolean = false

        /**
         * The title and url are read once, when the options object is built, and are null while no
         * AuthThirdTermDataProvider is assigned. The default options instance is built during this
         * object's own initialization, so initialize() rebuilds it from a provider assigned later.
         */
        init {
            consentThirdTerm = ConsentThirdTerm(
                thirdTermTitle = thirdTermDataProvider?.get()
                    ?.thirdTermTitle,
                thirdTermUrl = thirdTermDataProvider?.get()
                    ?.thirdTermUrl,
            )
            // These two assignments override the `false` initializers above, so a fresh instance
            // starts with `clearDebugModeOnLogout` and `useAccountManager` both set to true.
            clearDebugModeOnLogout = true
            useAccountManager = true
        }
    }
}
