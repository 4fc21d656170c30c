/*
 * Stores the given value, or null, as VersionCheckerPlugin's quinary feature provider; a
 * non-provider value throws ClassCastException.
 */
package app.features

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin

object QuinaryProviderSetter: (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        VersionCheckerPlugin.quinaryFeatureProvider = p1 as FeatureProvider<Nothing>?
    }
}
