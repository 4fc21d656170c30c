/*
 * Wraps a FeatureResolver as a three-argument function that delegates to resolveRequiredMulti, so
 * it fits where a set-returning body is expected, as in FeatureSetMapper.
 */
package valvato

import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class RequiredMultiResolverRef(private val receiver: FeatureResolver) :
    (Class<*>, Plugin<*>, Set<*>) -> Set<FeatureProvider<*>> {

    override fun invoke(
        featureClass: Class<*>,
        plugin: Plugin<*>,
        dependencies: Set<*>,
    ): Set<FeatureProvider<*>> =
        receiver.resolveRequiredMulti(featureClass, plugin, dependencies)
}
