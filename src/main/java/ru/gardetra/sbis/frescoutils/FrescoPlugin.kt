/*
 * Sets up Fresco after the plugin framework has initialized this singleton. doAfterInitialize
 * reads the settings from customizationOptions at that moment and passes them to initializeFresco
 * with the shared network fetcher factory. The dependency object is built lazily on first access.
 * No features are exposed through api.
 */
package ru.gardetra.sbis.frescoutils

import fresco.FrescoDependencyBuilder
import fresco.FrescoNetworkFetcherFactory
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object FrescoPlugin : BasePlugin<FrescoPluginCustomizationOptions>() {

    /**
     * This must be assigned before it is read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    var secondFeatureProvider: FeatureProvider<SessionIdProvider>? = null

    /**
     * FrescoDependencyBuilder.instance is the initializer, so it runs at most once, on the first
     * read of dependency.
     */
    private val dependencyLazy: Lazy<Dependency> = lazy(FrescoDependencyBuilder.instance)

    override val customizationOptions: FrescoPluginCustomizationOptions =
        FrescoPluginCustomizationOptions()

    override val dependency: Dependency
        get() = dependencyLazy.value

    override fun doAfterInitialize() {

        val application = application
        val isNativeCodeEnabled = customizationOptions.isNativeCodeEnabled
        val cacheDirProvider = customizationOptions.cacheDirProvider
        val cacheSizeInMB = customizationOptions.cacheSizeInMB
        val cacheKeyFactory = customizationOptions.cacheKeyFactory
        // The options are read here, not at construction, so changes made to customizationOptions
        // before initialization take effect.
        initializeFresco(
            application,
            isNativeCodeEnabled,
            FrescoNetworkFetcherFactory.instance,
            cacheDirProvider,
            cacheSizeInMB,
            cacheKeyFactory,
            null
        )
    }

    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()
}
