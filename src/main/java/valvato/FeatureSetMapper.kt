/*
 * Passes the feature class, plugin and dependency set unchanged to the supplied body and returns
 * the set of FeatureProviders it builds as is.
 */
package valvato

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class FeatureSetMapper :
    (Class<*>, Plugin<*>, Set<*>, (Class<*>, Plugin<*>, Set<*>) -> Set<FeatureProvider<*>>) -> Set<FeatureProvider<*>> {

    override fun invoke(
        featureClass: Class<*>,
        plugin: Plugin<*>,
        dependencies: Set<*>,
        body: (Class<*>, Plugin<*>, Set<*>) -> Set<FeatureProvider<*>>,
    ): Set<FeatureProvider<*>> =
        body(featureClass, plugin, dependencies)
}
