/*
 * Fresco plugin object: it supplies a lazily built dependency, exposes no features, and once the
 * plugin base has initialized it starts Fresco using its customization options and the shared
 * network fetcher factory.
 */
package ru.gardetra.sbis.frescoutils

import fresco.FrescoDependencyBuilder
import fresco.FrescoNetworkFetcherFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object FrescoPlugin : BasePlugin<FrescoPluginCustomizationOptions>() {

    var featureProvider: FeatureProvider? = null
    var secondFeatureProvider: FeatureProvider? = null

    /**
     * The builder is made on the first read of dependency, and the same instance is returned after
     * that.
     */
    private val dependencyLazy: Lazy<Dependency> = lazy(::FrescoDependencyBuilder)

    override val customizationOptions: FrescoPluginCustomizationOptions =
        FrescoPluginCustomizationOptions()

    override val dependency: Dependency
        get() = dependencyLazy.value

    override fun doAfterInitialize() {

        // Options are read once into locals and passed in this order, with null for the last
        // argument.
        val application = application
        val isNativeCodeEnabled = customizationOptions.isNativeCodeEnabled
        val cacheDirProvider = customizationOptions.cacheDirProvider
        val cacheSizeInMB = customizationOptions.cacheSizeInMB
        val cacheKeyFactory = customizationOptions.cacheKeyFactory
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
