/*
 * Stateless callback that writes the given feature provider into StoragePlugin; each call
 * overwrites the value stored before, so one shared instance suffices.
 */
package app.storage

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.storage.StoragePlugin

internal class StoragePluginProviderSetter : (FeatureProvider<*>) -> Unit {
    companion object {
        val instance = StoragePluginProviderSetter()
    }

    override fun invoke(featureProvider: FeatureProvider<*>) {
        StoragePlugin.featureProvider = featureProvider
    }
}
