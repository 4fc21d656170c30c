/*
 * Registers the common utilities with the plugin system. It declares no dependencies and exposes
 * seven features, and each one is resolved from a single shared singleton component. Every feature
 * lambda reads singletonComponent, which is built lazily on first access from
 * CommonInitLambda.instance(). No feature can be served until that instance exists.
 */
package ru.gardetra.sbis.common

import app.common.init.CommonInitLambda
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Инициализатор для всех фич общих утилит
 */
internal object CommonUtilsPlugin : BasePlugin<Unit>() {

    /**
     * An empty builder, so this plugin needs no other plugins.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * The lambdas defer each lookup, so building this set does not create the component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CommonSingletonComponent::class.java) { singletonComponent },
            FeatureWrapper(NetworkUtils::class.java) { singletonComponent.networkUtils },
            FeatureWrapper(AlternativeNetworkUtils::class.java) { singletonComponent.alternativeNetworkUtils },
            FeatureWrapper(ResourceProvider::class.java) { singletonComponent.resourceProvider },
            FeatureWrapper(AndroidSystem::class.java) { singletonComponent.androidSystem },
            FeatureWrapper(ScrollHelper::class.java) { singletonComponent.scrollHelper },
            FeatureWrapper(RxBus::class.java) { singletonComponent.rxBus }
    )

    /**
     * The cast throws ClassCastException if the instance has another type. The default lazy is
     * synchronized, so the value is computed once and then shared.
     */
    val singletonComponent: CommonSingletonComponent by lazy { CommonInitLambda.instance() as CommonSingletonComponent }

    override val customizationOptions: Unit = Unit
}
