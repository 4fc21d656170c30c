/*
 * Calls the supplied body with the feature class, plugin and dependencies exactly as received and
 * returns its FeatureProvider, the same as FeatureProviderMapper.
 */
package valvato

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class FeatureProviderMapperAlt :
    (Class<*>, Plugin<*>, Set<*>, (Class<*>, Plugin<*>, Set<*>) -> FeatureProvider<*>) -> FeatureProvider<*> {

    override fun invoke(
        featureClass: Class<*>,
        plugin: Plugin<*>,
        dependencies: Set<*>,
        body: (Class<*>, Plugin<*>, Set<*>) -> FeatureProvider<*>,
    ): FeatureProvider<*> =
        body(featureClass, plugin, dependencies)
}
