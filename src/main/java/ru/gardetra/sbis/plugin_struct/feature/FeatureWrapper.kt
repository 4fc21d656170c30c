package ru.gardetra.sbis.plugin_struct.feature

/**
 * Обертка над типом фичи и её провайдером
 */
internal data class FeatureWrapper<F : Feature>(
    val type: Class<F>,
    val provider: FeatureProvider<out F>
)
