package tracking

import ru.gardetra.sbis.events_tracker.EventTrackerPlugin
import ru.gardetra.sbis.events_tracker.EventsTracker

/**
 * Создает [EventsTracker] для приложения плагина.
 */
val EventsTrackerFactory: () -> EventsTracker = {
    EventsTracker(EventTrackerPlugin.application)
}
