/*
 * Adapts a FeatureResolver into a three-argument function that forwards to resolveOptionalSingle
 * and returns its FeatureProvider, which may be null.
 */
package valvato

import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class OptionalSingleResolverRef(private val receiver: FeatureResolver) :
    (Class<*>, Plugin<*>, Set<*>) -> FeatureProvider<*>? {

    override fun invoke(
        featureClass: Class<*>,
        plugin: Plugin<*>,
        dependencies: Set<*>,
    ): FeatureProvider<*>? =
        receiver.resolveOptionalSingle(featureClass, plugin, dependencies)
}
