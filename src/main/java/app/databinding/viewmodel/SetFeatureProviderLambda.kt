/*
 * Stores a feature provider in a shared field on PermissionPlugin, as a function object that can
 * be passed wherever a callback is expected.
 */
package app.databinding.viewmodel

import ru.gardetra.sbis.permission.PermissionPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Stores the given [FeatureProvider] in [PermissionPlugin]. */
public object SetFeatureProviderLambda : (FeatureProvider<*>) -> Unit {
    override operator fun invoke(featureProvider: FeatureProvider<*>) {
        // Each call overwrites the previously stored provider, so only the latest one stays.
        PermissionPlugin.featureProvider = featureProvider
    }
}
