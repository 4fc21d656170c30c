/*
 * Describes what the auth plugin takes from other plugins. Each entry pairs a component type with
 * a lambda that stores the delivered instance into a matching AuthPlugin field. Entries registered
 * with require are the common singleton, main activity provider, API service provider, network
 * utils and the person view component. All others are registered with optional, and their
 * AuthPlugin fields are set only if their lambda is ever called. DiscoveryFeature joins the
 * required set only when customization options make auto-discovery visible, so those options must
 * be set before invoke runs.
 */
package ru.gardetra.sbis.login

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.auth.AuthThirdTermDataProvider
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Фабрика создания [Dependency]
 */
internal object LoginDependencyFactory : () -> Dependency {
    /**
     * The object implements () -> Dependency, so it can be passed wherever a Dependency factory
     * function is expected and is called like one.
     */
    override fun invoke(): Dependency {
        // Every lambda only assigns its argument to an AuthPlugin field; nothing is resolved or
        // assigned inside invoke itself, and each lambda runs only when something calls it with a
        // component.
        val builder = Dependency.Builder()
            .require(CommonSingletonComponent::class.java, { AuthPlugin.commonSingletonComponent = it })
            .require(MainActivityProvider::class.java, { AuthPlugin.mainActivityProvider = it })
            .require(ApiService.Provider::class.java, { AuthPlugin.apiServiceProvider = it })
            .require(NetworkUtils::class.java, { AuthPlugin.networkUtils = it })
            .requirePersonViewComponent()
            .optional(EventsTracker::class.java, { AuthPlugin.eventsTrackerProvider = it })
            .optional(BarcodeReaderFeature::class.java, { AuthPlugin.barcodeReaderFeatureProvider = it  })
            .optional(AuthCodeLoginActivityProvider::class.java, { AuthPlugin.authCodeLoginActivityProvider = it })
            .optional(VerificationEventProvider::class.java, { AuthPlugin.verificationEventProvider = it })
            .optional(OpenLinkController.Provider::class.java, { AuthPlugin.openLinkController = it })
            .optional(AuthDevicesFragmentProvider::class.java, { AuthPlugin.authDevicesFragmentProvider = it })
            .optional(AuthThirdTermDataProvider::class.java, { AuthPlugin.authThirdTermDataProvider = it })
            .optional(VerificationFragmentProvider::class.java, { AuthPlugin.verificationFragmentProvider = it })
            .optional(SocialFeature::class.java, { AuthPlugin.socialFeature = it })
            .optional(LogDeliveryService::class.java, { AuthPlugin.logDeliveryService = it })
            .optional(OnboardingFeature::class.java, { AuthPlugin.onboardingFeatureProvider = it })
            .optional(LoginExtrasManager.Provider::class.java, { AuthPlugin.loginExtrasManagerProvider = it })
            .optional(LockScreenFeature::class.java, { AuthPlugin.lockscreenFeatureProvider = it })
            .optional(LanguageFeature::class.java, { AuthPlugin.languageFeatureProvider = it })
            .optional(MsalFeature.Provider::class.java, { AuthPlugin.msalFeatureProvider = it })
            .optional(LoggingFeature::class.java, { AuthPlugin.loggingFeatureProvider = it })
            .optional(ThemesProvider::class.java, { AuthPlugin.themesProvider = it })
            .optional(LinkOpenerRegistrar.Provider::class.java, { AuthPlugin.linkOpenerRegistrarProvider = it })
            .optional(LinkOpenHandlerCreator.Provider::class.java, { AuthPlugin.linkOpenHandlerCreatorProvider = it })
        // The flag is read once per invoke, so changing autoDiscoveryVisible later does not change
        // a Dependency already built; with the flag false, discoveryFeatureProvider is never
        // assigned through this factory.
        if (AuthPlugin.customizationOptions.autoDiscoveryVisible) {
            builder.require(DiscoveryFeature::class.java, { AuthPlugin.discoveryFeatureProvider = it })
        }
        // A fresh Dependency is built on every call, so each result reflects the customization
        // options current at that moment.
        return builder.build()
    }
}
