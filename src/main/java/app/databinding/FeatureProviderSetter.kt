/*
 * Callable object that stores any given feature provider into AppToolsPlugin.featureProvider,
 * overwriting the previous one.
 */
package app.databinding

import ru.gardetra.sbis.application_tools.AppToolsPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

object FeatureProviderSetter : (FeatureProvider<*>) -> Unit {
    override fun invoke(provider: FeatureProvider<*>) {
        AppToolsPlugin.featureProvider = provider
    }
}
