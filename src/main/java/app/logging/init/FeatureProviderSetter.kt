/*
 * Callback that stores whatever it receives as the logging plugin's feature provider, so each call
 * replaces the provider set by the previous call.
 */
package app.logging.init

import ru.gardetra.sbis.logging.ForceLogDeliveryScreenProvider
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class FeatureProviderSetter : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null argument, or one that is not a FeatureProvider, fails this cast with an
        // exception. The type argument is not checked at runtime.
        LoggingPlugin.featureProvider = value as FeatureProvider<ForceLogDeliveryScreenProvider>
    }

    companion object {
        val featureProviderSetter: FeatureProviderSetter = FeatureProviderSetter()
    }
}
