/*
 * Formats one log line about a screen and an action, classifying the screen as activity, fragment
 * or generic screen, then naming it by its marker tag and parameters or by its class.
 */
package ru.gardetra.sbis.logging.screen_tracker.log_providers

import android.app.Activity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.screen_tracker.ScreenTrackerMarker

/**
 * Стандартный шаблон логирования для информации об экранах
 */
object DefaultScreenTrackerLogProvider : ScreenTrackerLogProvider {

    override fun getLogMessage(screen: Any, action: String): String {
        // Activity is checked before Fragment; any other object is labelled SCREEN.
        val screenType = when (screen) {
            is Activity -> "ACTIVITY"
            is Fragment -> "FRAGMENT"
            else -> "SCREEN"
        }
        return if (screen is ScreenTrackerMarker) {
            val screenTag = screen.screenTag()
            val screenParameters = screen.screenParameters()
            "SCREEN_TRACKER $screenType $screenTag $action $screenParameters"
        } else {
            // Fully qualified name, package included; no parameters are added.
            val screenClassName = screen::class.java.name
            "SCREEN_TRACKER $screenType $screenClassName $action"
        }
    }
}
