package ru.gardetra.sbis.plugin_struct.feature

/**
 * Поставщик фичи. Фича создаётся (или берётся из кэша плагина) при вызове [get].
 */
fun interface FeatureProvider<F : Feature> {

    fun get(): F
}
