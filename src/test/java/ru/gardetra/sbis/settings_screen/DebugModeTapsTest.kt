/*
 * Starts the settings plugin and drives DebugClickLogic with three callbacks that count enables,
 * count repeat taps after enabling, and record countdown hints. getDebugMode reads the stored mode
 * after each step, so the test checks both the callbacks and what is kept.
 */
package ru.gardetra.sbis.settings_screen

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.content.common_item.getDebugMode

/** J39: taps on the app version count down to debug mode, which is kept in the app's settings until it is switched off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugModeTapsTest {

    @Test
    fun fiveTapsEnableDebugModeAndDisableStartsTheCountAgain() {
        // The settings plugin is started with the application before getDebugMode is read.
        val manager = PluginManager(SimpleFeatureResolver())
        manager.registerPlugins(SettingsScreenPlugin)
        manager.initializePlugins(RuntimeEnvironment.getApplication(), null)

        val logic = DebugClickLogic()
        val hints = mutableListOf<Int>()
        var enabled = 0
        var already = 0
        fun tap() = logic.performClick({ enabled++ }, { already++ }, { hints += it })

        // Of the first four taps, only the third and fourth give a hint, with 2 and then 1 taps
        // left, and debug mode stays off.
        repeat(4) { tap() }
        assertEquals(listOf(2, 1), hints)
        assertFalse(getDebugMode())
        // The fifth tap enables debug mode once; the sixth only reports that it is already on.
        tap()
        assertEquals(1, enabled)
        assertTrue(getDebugMode())
        tap()
        assertEquals(1, already)

        // disable clears the stored mode and restarts the count: four taps leave it off, and the
        // fifth turns it on again.
        logic.disable()
        assertFalse(getDebugMode())
        repeat(4) { tap() }
        assertFalse(getDebugMode())
        tap()
        assertTrue(getDebugMode())
    }
}
