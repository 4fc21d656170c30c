/*
 * Declares the settings screen module to the plugin framework. It exports no features, takes no
 * customization and lists ten optional feature dependencies. Each dependency is registered with a
 * callback that stores the received FeatureProvider in the matching internal field, and code
 * elsewhere in the module reads these fields to reach other modules' features. A field starts as
 * null and changes only when its callback runs, so readers must be ready for null when that
 * dependency was not supplied.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsFeature
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.SupportedLinksProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

/**
 * Плагин модуля "Экран настроек".
 *
 */
object SettingsScreenPlugin : BasePlugin<Unit>() {

    /**
     * These hold the providers received through dependency. They are nullable because each one is
     * declared optional and is filled in only by its callback.
     */
    internal var loggingFragmentProvider: FeatureProvider<LoggingFragmentProvider>? = null
    internal var pushHistoryFragmentProvider: FeatureProvider<PushHistoryFragmentProvider>? = null
    internal var versioningDebugActivator: FeatureProvider<VersioningDebugActivator>? = null
    internal var appToolsSettingsFragmentProvider: FeatureProvider<AppToolsSettingsFragmentProvider>? = null
    internal var loginSettingsInterface: FeatureProvider<LoginSettingsInterface>? = null
    internal var eSignsFeatureProvider: FeatureProvider<ESignsFeature>? = null
    internal var eSignsUnreadCounterProvider: FeatureProvider<ESignsUnreadCounterProvider>? = null
    internal var scrollHelperProvider: FeatureProvider<ScrollHelper>? = null
    internal var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>? = null
    internal var supportedLinksProvider: FeatureProvider<SupportedLinksProvider>? = null

    /**
     * The set is empty, so other plugins cannot obtain any feature from this one.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    /**
     * Unit matches the BasePlugin type argument, so there are no options to configure.
     */
    override val customizationOptions = Unit

    /**
     * Each optional call pairs a feature interface with a setter lambda. The class key and the
     * field it writes must stay matched; for example, ESignsFeature writes eSignsFeatureProvider.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(LoggingFragmentProvider::class.java) { loggingFragmentProvider = it }
        .optional(PushHistoryFragmentProvider::class.java) { pushHistoryFragmentProvider = it }
        .optional(VersioningDebugActivator::class.java) { versioningDebugActivator = it }
        .optional(AppToolsSettingsFragmentProvider::class.java) { appToolsSettingsFragmentProvider = it }
        .optional(LoginSettingsInterface::class.java) { loginSettingsInterface = it }
        .optional(ESignsFeature::class.java) { eSignsFeatureProvider = it }
        .optional(ESignsUnreadCounterProvider::class.java) { eSignsUnreadCounterProvider = it }
        .optional(ScrollHelper::class.java) { scrollHelperProvider = it }
        .optional(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
        .optional(SupportedLinksProvider::class.java) { supportedLinksProvider = it }
        .build()
}
