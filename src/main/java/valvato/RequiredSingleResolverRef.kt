/*
 * Adapts a FeatureResolver into a function that forwards to resolveRequiredSingle; its non-null
 * result fits the body parameter of FeatureProviderMapper.
 */
package valvato

import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class RequiredSingleResolverRef(private val receiver: FeatureResolver) :
    (Class<*>, Plugin<*>, Set<*>) -> FeatureProvider<*> {

    override fun invoke(
        featureClass: Class<*>,
        plugin: Plugin<*>,
        dependencies: Set<*>,
    ): FeatureProvider<*> =
        receiver.resolveRequiredSingle(featureClass, plugin, dependencies)
}
