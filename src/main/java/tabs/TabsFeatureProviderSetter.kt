/*
 * Acts as a function that writes the given feature provider into the shared TabsPlugin field.
 */
package tabs

import ru.gardetra.sbis.design.tabs.TabsPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Задает поставщика фичи в [TabsPlugin]
 */
internal class TabsFeatureProviderSetter : (FeatureProvider<*>) -> Unit {

    override fun invoke(provider: FeatureProvider<*>) {
        // Each call replaces any earlier provider.
        TabsPlugin.featureProvider = provider
    }

    companion object {
        val instance = TabsFeatureProviderSetter()
    }
}
