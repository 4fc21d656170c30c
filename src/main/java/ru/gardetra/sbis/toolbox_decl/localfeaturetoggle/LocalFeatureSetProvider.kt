package ru.gardetra.sbis.toolbox_decl.localfeaturetoggle

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Класс для поставщика [Feature]
 *
 * @param features - набор локальных фич
 */
class LocalFeatureSetProvider(val features: Set<LocalFeature>) : Feature {
    /**
     * Перегруженный конструктор для передачи фич перечислением
     */
    constructor(feature: LocalFeature, vararg extraFeatures: LocalFeature) : this(setOf(feature, *extraFeatures))
}
