package tracking

import ru.gardetra.sbis.events_tracker.EventTrackerPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Сохраняет провайдер фичи в [EventTrackerPlugin].
 */
val FeatureProviderSetter: (FeatureProvider<*>) -> Unit = { provider ->
    EventTrackerPlugin.featureProvider = provider
}
