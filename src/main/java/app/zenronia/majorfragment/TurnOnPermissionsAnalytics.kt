package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Sends one event listing the permissions turned on from the popup.
 */
suspend fun turnOnPermissionsAnalytics(permissions: List<String>) {
    val result = AnalyticsEvents.turnOnPermissionsListFromPopup(permissions)
    sendAnalyticsEvent(result)
}
