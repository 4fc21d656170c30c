/*
 * Applies counting rules to the providers found for a feature. Single lookups accept zero or one
 * provider, required lookups reject zero, and elements of dependencies that are not
 * FeatureProvider are ignored. The required single variant delegates to the optional one and adds
 * the emptiness check.
 */
package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Простое разрешение: одиночная фича должна иметь ровно одного поставщика, обязательная — хотя бы одного.
 */
class SimpleFeatureResolver : FeatureResolver {

    /**
     * Zero providers throw here; two or more already throw inside resolveOptionalSingle.
     */
    override fun resolveRequiredSingle(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): FeatureProvider<*> =
        resolveOptionalSingle(featureClass, plugin, dependencies)
            ?: throw IllegalStateException("${name(plugin)} requires ${featureClass.name}, but no plugin provides it")

    override fun resolveOptionalSingle(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): FeatureProvider<*>? {
        val providers = providers(dependencies)
        // Two or more providers throw IllegalStateException even for an optional feature; for
        // example, size 2 fails here.
        check(providers.size <= 1) {
            "${name(plugin)} requires one ${featureClass.name}, but ${providers.size} plugins provide it"
        }
        return providers.firstOrNull()
    }

    override fun resolveRequiredMulti(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): Set<FeatureProvider<*>> =
        providers(dependencies).ifEmpty {
            throw IllegalStateException("${name(plugin)} requires ${featureClass.name}, but no plugin provides it")
        }

    override fun resolveOptionalMulti(featureClass: Class<*>, plugin: Plugin<*>, dependencies: Set<*>): Set<FeatureProvider<*>> =
        providers(dependencies)

    /**
     * Copies into a LinkedHashSet, which keeps input order and drops non-provider elements.
     */
    private fun providers(dependencies: Set<*>): Set<FeatureProvider<*>> =
        dependencies.filterIsInstanceTo(LinkedHashSet<FeatureProvider<*>>())

    private fun name(plugin: Plugin<*>) = plugin.javaClass.simpleName
}
