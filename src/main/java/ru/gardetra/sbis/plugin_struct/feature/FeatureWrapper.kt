package ru.gardetra.sbis.plugin_struct.feature

/**
 * Обертка над типом фичи и её провайдером
 */
data class FeatureWrapper<F : Feature>(
    val type: Class<F>,
    val provider: FeatureProvider<out F>
)
