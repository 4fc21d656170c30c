/*
 * Holds a fixed list of dependency entries built through Builder. Each entry records the feature
 * type, whether it is required, whether one provider or all of them are wanted, and one callback
 * of the matching shape. PluginManager reads type, required and multi to pick a resolver, then
 * calls the matching deliver overload. The private constructor means instances come only from
 * Builder.build or EMPTY.
 */
package ru.gardetra.sbis.plugin_struct

import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Описание фич, которые нужны плагину. Каждая запись получает найденных поставщиков через свой колбэк.
 */
class Dependency private constructor(val entries: List<Entry<*>>) {

    /**
     * Одна зависимость плагина.
     *
     * @property type тип фичи.
     * @property required без неё плагин не работает.
     * @property multi нужны все поставщики фичи, а не один.
     */
    class Entry<T : Feature>(
        val type: Class<T>,
        val required: Boolean,
        val multi: Boolean,
        private val single: ((FeatureProvider<T>) -> Unit)?,
        private val set: ((Set<FeatureProvider<T>>) -> Unit)?,
    ) {
        /**
         * The cast is unchecked, so the caller must pass a provider of type T; on a multi entry
         * single is null, so this call does nothing.
         */
        @Suppress("UNCHECKED_CAST")
        fun deliver(provider: FeatureProvider<*>) = single?.invoke(provider as FeatureProvider<T>)

        /**
         * Likewise does nothing on a single entry, where set is null.
         */
        @Suppress("UNCHECKED_CAST")
        fun deliver(providers: Set<FeatureProvider<*>>) = set?.invoke(providers as Set<FeatureProvider<T>>)
    }

    class Builder {
        private val entries = mutableListOf<Entry<*>>()

        fun <T : Feature> require(type: Class<T>, callback: (FeatureProvider<T>) -> Unit): Builder =
            add(Entry(type, required = true, multi = false, single = callback, set = null))

        /**
         * Delivery writes the provider straight into the given mutable property.
         */
        fun <T : Feature> require(type: Class<T>, property: KMutableProperty0<FeatureProvider<T>>): Builder =
            require(type) { property.set(it) }

        fun <T : Feature> optional(type: Class<T>, callback: (FeatureProvider<T>) -> Unit): Builder =
            add(Entry(type, required = false, multi = false, single = callback, set = null))

        /**
         * The property is nullable, but PluginManager delivers only a found provider, so the
         * property is left untouched when none exists.
         */
        fun <T : Feature> optional(type: Class<T>, property: KMutableProperty0<FeatureProvider<T>?>): Builder =
            optional(type) { property.set(it) }

        fun <T : Feature> requireSet(type: Class<T>, callback: (Set<FeatureProvider<T>>) -> Unit): Builder =
            add(Entry(type, required = true, multi = true, single = null, set = callback))

        fun <T : Feature> optionalSet(type: Class<T>, callback: (Set<FeatureProvider<T>>) -> Unit): Builder =
            add(Entry(type, required = false, multi = true, single = null, set = callback))

        /**
         * Copies the list, so later builder calls do not change an already built Dependency.
         */
        fun build(): Dependency = Dependency(entries.toList())

        private fun add(entry: Entry<*>): Builder = apply { entries.add(entry) }
    }

    companion object {
        /**
         * Shared instance with no entries, for plugins that need nothing.
         */
        @JvmField
        val EMPTY = Dependency(emptyList())
    }
}
