package plugin.person

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Пустое действие над [FeatureProvider].
 */
private val NO_OP: (FeatureProvider<*>) -> Unit = {}
