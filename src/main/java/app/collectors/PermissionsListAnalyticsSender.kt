/*
 * Builds the turnOnPermissionsListFromPopup analytics event from the given permissions and sends
 * it, suspending until sendAnalyticsEvent returns.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

internal suspend fun PermissionsListAnalyticsSender(permissions: List<Permission>) =
    sendAnalyticsEvent(AnalyticsEvents.turnOnPermissionsListFromPopup(permissions))
