/*
 * Maps an integer kind to a feature object from one of several plugins, and makes the choice again
 * on each get call. Most kinds return an object that a plugin already holds, a few build a new one
 * per call, and several kinds yield the same object. The class holds no state besides kind.
 */
package talvimex

/** Provides the feature selected by [kind]. */
class FeatureProviderSwitch(
    @JvmField val kind: Int
) : ru.gardetra.sbis.plugin_struct.feature.FeatureProvider<ru.gardetra.sbis.plugin_struct.feature.Feature> {

    /**
     * Kinds 0 to 28 each have their own branch. Any other value, negatives included, falls to the
     * else branch and returns the version checker's versioning initializer.
     */
    override fun get(): ru.gardetra.sbis.plugin_struct.feature.Feature = when (kind) {
        0 -> ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin.providerLazy.value
        1 -> ru.gardetra.sbis.zenronia.AppPlugin.featureComponent.value
        2 -> ru.gardetra.sbis.zenronia.AppPlugin.commonComponent.value
        3 -> ru.gardetra.sbis.zenronia.AppPlugin.getAppInfoProvider()
        // This branch builds a new settings fragment provider on each get, unlike the branches
        // that return an object a plugin already holds.
        4 -> ru.gardetra.sbis.application_tools.AppToolsSettingsFragmentProviderImpl()
        // Kinds 5 and 6 return the same holder object, as do 11 and 12, 20 to 22, and 25 to 28, so
        // different kinds can share one instance.
        5 -> ru.gardetra.sbis.application_tools.AutotestLaunchConfigurationHolder
        6 -> ru.gardetra.sbis.application_tools.AutotestLaunchConfigurationHolder
        7 -> ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin.whatsNewFeature
        8 -> ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin.getComponent().getFeature()
        9 -> {
            // Creates a new onboarding tour provider through the component's factory on each get,
            // passing in the plugin's application and tour feature.
            ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin.getComponent().zenroNiaOnboardingTourProviderFactory().create(
                ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin.getApplication(),
                ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin.onBoardingTourFeature
            )
        }
        10 -> ru.gardetra.sbis.login.lock.AuthLockPlugin.getSingletonComponent().getLockScreenFeature()
        11 -> ru.gardetra.sbis.storage.StoragePlugin.storageFeature
        12 -> ru.gardetra.sbis.storage.StoragePlugin.storageFeature
        13 -> ru.gardetra.sbis.logging.LoggingPlugin.loggingFeature.loggingFragmentProvider
        14 -> ru.gardetra.sbis.logging.LoggingPlugin.loggingFeature
        15 -> ru.gardetra.sbis.logging.LoggingPlugin.getLoggingComponent().logDeliveryService()
        16 -> ru.gardetra.sbis.design.toolbar.ToolbarPlugin.tabsVisibilityController
        17 -> ru.gardetra.sbis.webviewer.WebViewerPlugin.webViewerFeature
        18 -> ru.gardetra.sbis.webviewer.WebViewerPlugin
        19 -> ru.gardetra.sbis.network_native.NetworkPlugin.getApiServiceProvider()
        20 -> ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin.facadeLazy.value
        21 -> ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin.facadeLazy.value
        22 -> ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin.facadeLazy.value
        // Kinds 23 and 24 return members of the facade rather than the facade itself.
        23 -> (ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin.facadeLazy.value).devicePerformanceProvider
        24 -> (ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin.facadeLazy.value).onboardingTourEventsProvider
        25 -> ru.gardetra.sbis.version_checker.VersionCheckerPlugin.getVersionChecker()
        26 -> ru.gardetra.sbis.version_checker.VersionCheckerPlugin.getVersionChecker()
        27 -> ru.gardetra.sbis.version_checker.VersionCheckerPlugin.getVersionChecker()
        28 -> ru.gardetra.sbis.version_checker.VersionCheckerPlugin.getVersionChecker()
        else -> ru.gardetra.sbis.version_checker.VersionCheckerPlugin.getVersionChecker().getVersioningInitializer()
    }
}
