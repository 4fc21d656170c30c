/*
 * Picks the fragment to show for a logging intent: the forced log-delivery screen from the logging
 * dependency when its provider exists and returns one, otherwise the logging feature's default
 * fragment, which may also be null.
 */
package app.logging

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.logging.LoggingPlugin

object LoggingFragmentResolver : (Context, Intent) -> Fragment? {

    override fun invoke(context: Context, intent: Intent): Fragment? {
        val dependencyProvider =
            LoggingPlugin.getLoggingComponent().getLoggingDependency()

        // Search forceLogScreen
        var fragment =
            dependencyProvider.getForceLogDeliveryScreenProvider()
                ?.getForceLogDeliveryScreen()
        // A non-null forced screen takes precedence, so the default fragment provider is never
        // queried in that case.
        if (fragment != null) {
            return fragment
        }

        // Check default screen
        fragment = LoggingPlugin.getLoggingFeature()
            .loggingFragmentProvider
            .getLoggingFragment()
        return fragment
    }
}
