/*
 * Runs one of three activity or theme operations chosen by kind; the companion holds one shared
 * instance for each kind.
 */
package app.activity.setup

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.util.updateFullScreen
import ru.gardetra.sbis.common.util.theme.ApplicationThemeHelper

/**
 * Действия над Activity и темой приложения, выбираемые по [kind].
 */
class ActivityThemeAction(
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                updateFullScreen(p1 as AppCompatActivity)
                return Unit
            }
            // Yields null, not an exception, when the application does not implement
            // ApplicationThemeHelper; any other kind than 0 or 1 reads the current theme from a
            // non-null helper passed in as p1.
            1 -> return (p1 as AppCompatActivity).application as? ApplicationThemeHelper
            else -> return (p1 as ApplicationThemeHelper?)!!.getCurrentTheme()
        }
    }

    companion object {
        val fullScreenAction = ActivityThemeAction(0)
        val themeHelperAction = ActivityThemeAction(1)
        val currentThemeAction = ActivityThemeAction(2)
    }
}
