package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import tracking.EventsTrackerFactory

/**
 * Плагин отслеживания событий сессии пользователя: предоставляет [EventsTracker].
 */
object EventTrackerPlugin : BasePlugin<Unit>() {

    /** Провайдер фичи, заданный извне ([tracking.FeatureProviderSetter]). */
    var featureProvider: FeatureProvider<*>? = null

    val eventsTracker: EventsTracker by lazy { EventsTrackerFactory() }

    override val api: Set<FeatureWrapper<out Feature>>
        get() = setOf(FeatureWrapper(EventsTracker::class.java) { eventsTracker })
    override val dependency = Dependency.EMPTY
    override val customizationOptions: Unit
        get() = Unit
}
