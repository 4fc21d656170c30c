package ru.gardetra.sbis.application_tools

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин отладочных инструментов приложения ([DebugTools]).
 */
object AppToolsPlugin : BasePlugin<Unit>() {

    /** Провайдер фичи, заданный извне ([app.databinding.FeatureProviderSetter]). */
    var featureProvider: FeatureProvider<*>? = null

    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()
    override val dependency = Dependency.EMPTY
    override val customizationOptions: Unit
        get() = Unit
}
