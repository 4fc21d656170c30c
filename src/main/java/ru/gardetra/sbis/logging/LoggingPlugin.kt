/*
 * Registers the logging module as a plugin. It exports three features: the fragment provider,
 * LoggingFeature and LogDeliveryService. It optionally accepts a ForceLogDeliveryScreenProvider,
 * whose provider ends up in featureProvider, where LoggingDependencyProvider reads it. The
 * component and the dependency come from LoggingInitFactory lazily, on first use. Export lambdas
 * in api defer that access, so building the api set creates nothing.
 */
package ru.gardetra.sbis.logging

import app.logging.init.FeatureProviderSetter
import app.logging.init.LoggingInitFactory
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/**
 * Плагин модуля логов: экраны логов ([LoggingFeature]) и сервис доставки логов ([LogDeliveryService]).
 */
object LoggingPlugin : BasePlugin<Unit>() {

    /** Поставщик экрана принудительной отправки логов, если приложение его дало. */
    var featureProvider: FeatureProvider<ForceLogDeliveryScreenProvider>? = null

    /** Зависимости модуля логов. */
    val loggingDependency: LoggingDependency by lazy { LoggingInitFactory.loggingDependencyFactory() as LoggingDependency }

    /**
     * The lazy holder creates the component on first access and then reuses it. The cast throws
     * ClassCastException if the factory returns another type.
     */
    private val componentLazy = lazy { LoggingInitFactory.loggingInitializer() as LoggingComponent }

    /** API модуля логов. */
    @get:JvmName("loggingFeature")
    val loggingFeature: LoggingFeature
        get() = getLoggingFeature()

    /**
     * Every feature access goes through here, so the first call builds the whole component.
     */
    fun getLoggingComponent(): LoggingComponent = componentLazy.value

    fun getLoggingFeature(): LoggingFeature = getLoggingComponent().getLoggingFeature()

    /**
     * Each wrapper pairs a class with a lambda, so the component is only reached when a feature is
     * requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoggingFragmentProvider::class.java) { loggingFeature.loggingFragmentProvider },
        FeatureWrapper(LoggingFeature::class.java) { loggingFeature },
        FeatureWrapper(LogDeliveryService::class.java) { getLoggingComponent().logDeliveryService() }
    )

    /**
     * The dependency is optional, so the plugin can run when no app supplies the screen provider,
     * leaving featureProvider null.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(ForceLogDeliveryScreenProvider::class.java, FeatureProviderSetter.featureProviderSetter)
        .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, since this plugin has no customization
     * options.
     */
    override val customizationOptions = Unit
}
