/*
 * Writes a feature provider into one of the settings screen plugin's provider fields, picked by an
 * integer variant fixed at construction. The companion holds one instance per field, and each is
 * used as a plain function taking a possibly null provider, which is stored as given, null
 * included.
 */
package pelnevex

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin

/**
 * A later call for the same variant replaces the value that field held before.
 */
class SettingsProviderRegistrar(
    private val variant: Int,
) : (FeatureProvider<*>?) -> Unit {
    /**
     * Variant 0 sets supportedLinksProvider; any value outside 0..8, such as 9 or -1, falls to the
     * last branch.
     */
    override operator fun invoke(provider: FeatureProvider<*>?) =
        when (variant) {
            0 -> { SettingsScreenPlugin.supportedLinksProvider = provider.typed() }
            1 -> { SettingsScreenPlugin.loggingFragmentProvider = provider.typed() }
            2 -> { SettingsScreenPlugin.pushHistoryFragmentProvider = provider.typed() }
            3 -> { SettingsScreenPlugin.versioningDebugActivator = provider.typed() }
            4 -> { SettingsScreenPlugin.appToolsSettingsFragmentProvider = provider.typed() }
            5 -> { SettingsScreenPlugin.loginSettingsInterface = provider.typed() }
            6 -> { SettingsScreenPlugin.eSignsFeatureProvider = provider.typed() }
            7 -> { SettingsScreenPlugin.eSignsUnreadCounterProvider = provider.typed() }
            8 -> { SettingsScreenPlugin.scrollHelperProvider = provider.typed() }
            else -> { SettingsScreenPlugin.docWebViewerFeatureProvider = provider.typed() }
        }

    /**
     * docWebViewerFeature uses 9, which reaches the else branch like any other out-of-range
     * number.
     */
    companion object {
        val supportedLinks = SettingsProviderRegistrar(0)
        val loggingFragment = SettingsProviderRegistrar(1)
        val pushHistoryFragment = SettingsProviderRegistrar(2)
        val versioningDebug = SettingsProviderRegistrar(3)
        val appToolsSettings = SettingsProviderRegistrar(4)
        val loginSettings = SettingsProviderRegistrar(5)
        val eSignsFeature = SettingsProviderRegistrar(6)
        val eSignsUnreadCounter = SettingsProviderRegistrar(7)
        val scrollHelper = SettingsProviderRegistrar(8)
        val docWebViewerFeature = SettingsProviderRegistrar(9)
    }
}

/** Провайдер с типом фичи поля, в которое он записывается (проверки типа нет). */
@Suppress("UNCHECKED_CAST")
private fun <F : Feature> FeatureProvider<*>?.typed() = this as FeatureProvider<F>?
