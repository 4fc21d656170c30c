package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Выбирает поставщиков фичи [featureClass] для плагина [plugin] из найденных у зарегистрированных
 * плагинов ([dependencies] — набор [FeatureProvider]).
 */
interface FeatureResolver {

    fun resolveRequiredSingle(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): FeatureProvider<*>

    fun resolveOptionalSingle(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): FeatureProvider<*>?

    fun resolveRequiredMulti(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): Set<FeatureProvider<*>>

    fun resolveOptionalMulti(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): Set<FeatureProvider<*>>
}
