/*
 * Plugin singleton that connects the versioning module to the plugin system. Its dependency
 * declaration stores each provider it receives in an internal field. Its api set hands out one
 * lazily created VersioningFeatureImpl under VersioningFeature and VersioningDispatcher.Provider,
 * plus that feature's debug activator. The Dagger component is built lazily from an anonymous
 * VersioningDependency whose members read those fields on every call. A member called before its
 * provider was stored therefore fails in requireNotNull with IllegalArgumentException.
 */
package ru.gardetra.sbis.version_checker

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.di.singleton.DaggerVersioningSingletonComponent
import ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningFeature
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Плагин версионирования приложения.
 */
object VersionCheckerPlugin : BasePlugin<VersionCheckerPlugin.CustomizationOptions>() {

    /** Настройки версионирования приложения. */
    internal var primaryFeatureProvider: FeatureProvider<out VersioningSettings.Provider>? = null

    /** Клиент облака. */
    internal var auxiliaryFeatureProvider: FeatureProvider<out ApiService.Provider>? = null

    /** Состояние сети. */
    internal var secondaryFeatureProvider: FeatureProvider<out NetworkUtils>? = null

    internal var tertiaryFeatureProvider: FeatureProvider<out Feature>? = null
    internal var quaternaryFeatureProvider: FeatureProvider<out Feature>? = null
    internal var quinaryFeatureProvider: FeatureProvider<out Feature>? = null

    /**
     * Created on first use, so getVersioningFeature and every api wrapper share the same instance.
     */
    private val feature by lazy { VersioningFeatureImpl() }

    /** Компонент версионирования; создаётся при первом обращении, когда зависимости уже получены. */
    val versioningComponent: VersioningSingletonComponent by lazy {
        val dependency = object : VersioningDependency {
            override val versioningSettings: VersioningSettings
                get() = requireNotNull(primaryFeatureProvider).get().versioningSettings

            override fun apiService(): ApiService = requireNotNull(auxiliaryFeatureProvider).get().apiService()

            override fun getNetworkUtils(): NetworkUtils = requireNotNull(secondaryFeatureProvider).get()
        }
        // Passes the plugin's application together with the dependency object to the component
        // factory.
        DaggerVersioningSingletonComponent.factory().create(application, dependency)
    }

    /** Фича версионирования. */
    @JvmStatic
    fun getVersioningFeature(): VersioningFeature = feature

    /**
     * Each wrapper's lambda returns the shared feature; the debug activator is that feature
     * itself, through its versioningDebugActivator getter.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VersioningFeature::class.java) { feature },
        FeatureWrapper(VersioningDispatcher.Provider::class.java) { feature },
        FeatureWrapper(VersioningDebugActivator::class.java) { feature.versioningDebugActivator }
    )

    /**
     * Each require call stores the received provider in its matching field, which the component's
     * dependency object reads later.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(VersioningSettings.Provider::class.java) { primaryFeatureProvider = it }
        .require(ApiService.Provider::class.java) { auxiliaryFeatureProvider = it }
        .require(NetworkUtils::class.java) { secondaryFeatureProvider = it }
        .build()

    /**
     * Default options leave overrideThemeApplication false.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /** Настройки плагина. */
    class CustomizationOptions {
        /** Тему экранов обновления брать из темы приложения, а не активити. */
        var overrideThemeApplication: Boolean = false
    }
}
