/*
 * Sends one launch analytics event built from the name of the app that started LauncherActivity.
 */
package app.launcher

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherActivity

/**
 * Sends events to analytics.
 *
 * @property activity current LauncherActivity
 */
internal class SendLaunchAnalyticsLambda(private val activity: LauncherActivity) {
    suspend operator fun invoke() {
        // The name comes from the launching_application_name extra and falls back to "unnamed"
        // when the extra or the extras bundle is missing.
        sendAnalyticsEvent(
            AnalyticsEvents.launchEventLaunchFromSabyType(
                activity.launchingApplicationName,
            )
        )
    }
}
