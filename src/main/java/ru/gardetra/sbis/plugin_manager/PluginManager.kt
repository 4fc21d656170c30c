/*
 * Registers plugins in an ordered set and wires them in initializePlugins in strict phases: setup
 * on every plugin, indexing of every provided feature by type, delivery of resolved providers into
 * each dependency entry, then initialize. Delivery finishes for all plugins before any initialize
 * call, so a plugin's initialize sees its dependencies already delivered. doAfterInitialize is a
 * separate, later call.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import valvato.FeatureProviderMapper
import valvato.FeatureSetMapper
import valvato.OptionalMultiResolverRef
import valvato.OptionalSingleResolverRef
import valvato.RequiredMultiResolverRef
import valvato.RequiredSingleResolverRef

/**
 * Менеджер плагинов: собирает зарегистрированные плагины, связывает фичи одних плагинов
 * с зависимостями других и проводит плагины через этапы инициализации.
 */
class PluginManager(private val featureResolver: FeatureResolver) {

    /**
     * LinkedHashSet drops a duplicate registration of an equal plugin and keeps registration order
     * for every phase.
     */
    private val registered = LinkedHashSet<Plugin<*>>()

    /** Плагины в порядке регистрации. */
    val plugins: List<Plugin<*>>
        get() = registered.toList()

    fun registerPlugins(vararg plugins: Plugin<*>) {
        registered.addAll(plugins)
    }

    /**
     * Передаёт плагинам приложение, разрешает их зависимости и вызывает [Plugin.initialize].
     */
    fun initializePlugins(application: Application, themedAppContext: SbisThemedContext?) {
        // setup runs on all plugins before any resolution.
        registered.forEach { it.setup(application, themedAppContext) }
        // Maps each feature type to all providers offered for it; two plugins exposing the same
        // type give a set of two, which a single resolver may reject.
        val providers = HashMap<Class<*>, MutableSet<FeatureProvider<*>>>()
        registered.forEach { plugin ->
            plugin.api.forEach { providers.getOrPut(it.type) { LinkedHashSet() }.add(it.provider) }
        }
        // A type that nobody provides yields an empty set through orEmpty, and the resolver
        // decides whether that is an error.
        registered.forEach { plugin ->
            plugin.dependency.entries.forEach { entry ->
                val found: Set<FeatureProvider<*>> = providers[entry.type].orEmpty()
                // Multi entries get a set, required single entries get what the required resolver
                // returns, and optional single entries are delivered only when the result is
                // non-null, so their callback never receives null.
                when {
                    entry.multi -> entry.deliver(
                        FeatureSetMapper()(
                            entry.type, plugin, found,
                            if (entry.required) RequiredMultiResolverRef(featureResolver) else OptionalMultiResolverRef(featureResolver)
                        )
                    )
                    entry.required -> entry.deliver(
                        FeatureProviderMapper()(entry.type, plugin, found, RequiredSingleResolverRef(featureResolver))
                    )
                    else -> OptionalSingleResolverRef(featureResolver)(entry.type, plugin, found)?.let { entry.deliver(it) }
                }
            }
        }
        // Runs only after every dependency of every plugin has been delivered.
        registered.forEach { it.initialize() }
    }

    /**
     * Вызывает [Plugin.doAfterInitialize] у всех плагинов после их инициализации.
     */
    fun doAfterInitialize() {
        registered.forEach { it.doAfterInitialize() }
    }
}
