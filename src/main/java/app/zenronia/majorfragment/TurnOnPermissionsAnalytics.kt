/*
 * Sends one analytics event built from the given permission list; being suspend, it must be called
 * from a coroutine or another suspend function.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

internal suspend fun turnOnPermissionsAnalytics(permissions: List<Permission>) {
    sendAnalyticsEvent(AnalyticsEvents.turnOnPermissionsListFromPopup(permissions))
}
