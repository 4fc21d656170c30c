package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import tracking.EventsTrackerFactory

/**
 * Плагин трекера событий: публикует [EventsTracker] приложения.
 */
object EventTrackerPlugin : BasePlugin<Unit>() {

    /** Провайдер фичи, заданный извне ([tracking.FeatureProviderSetter]). */
    var featureProvider: FeatureProvider<*>? = null

    /** Трекер событий сессии пользователя. */
    val eventsTracker: EventsTracker by lazy { EventsTrackerFactory() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EventsTracker::class.java) { eventsTracker }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
