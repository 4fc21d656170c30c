/*
 * Plugin that exposes no features and has no dependencies; its only work is running
 * FrescoBinContentInitializer on the plugin's application.
 */
package ru.gardetra.sbis.fresco.bincontent

import ru.gardetra.sbis.base_app_components.FrescoBinContentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин загрузки изображений Fresco через [ru.gardetra.sbis.desktop.bincontent.generated.BinContentService].
 */
object FrescoBinContentPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()
    override val dependency = Dependency.EMPTY
    /**
     * Unit means the plugin offers no customization options.
     */
    override val customizationOptions: Unit
        get() = Unit

    override fun initialize() {
        FrescoBinContentInitializer().doInit(application)
    }
}
