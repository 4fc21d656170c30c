/*
 * Tests ThemeManager with a dark default theme and one light alternative, both built over the same
 * feature theme. A theme saved with changeTheme is expected to reach contexts from
 * createThemeContext and, after setup, new activities. A missing or unlisted saved theme falls
 * back to the default. After setup, an activity whose status bar has the primary colour gets it
 * recoloured on start, unless the activity implements IgnoreStatusBarAutoColor.
 */
package ru.gardetra.sbis.design.change_theme

import android.app.Activity
import android.app.Application
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.change_theme.contract.IgnoreStatusBarAutoColor
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.changeTheme
import ru.gardetra.sbis.design.change_theme.util.getLargeDarkTheme
import ru.gardetra.sbis.design.change_theme.util.getLargeLightTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeManagerTest {

    /**
     * Read on each access, so every use gets the application of the current Robolectric test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val dark = getLargeDarkTheme(R.style.FeatureDefaultLightContrastTheme)
    private val light = getLargeLightTheme(R.style.FeatureDefaultLightContrastTheme)

    class PlainActivity : Activity()
    class OwnColorActivity : Activity(), IgnoreStatusBarAutoColor

    @Before
    fun clearPreferences() {
        // Clears default shared preferences before each test, so whatever an earlier test left
        // there cannot affect the theme a new ThemeManager picks. commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
    }

    /**
     * resolveRefs is true, so a reference in the theme is followed to its final value. The data
     * field then holds the colour as an ARGB Int, which is compared with the expected constants.
     */
    private fun textColor(theme: android.content.res.Resources.Theme): Int =
        TypedValue().also { theme.resolveAttribute(R.attr.textColor, it, true) }.data

    @Test
    fun storedThemeIsAppliedToContextsAndNewActivities() {
        changeTheme(app, light)
        // The light theme is saved before the manager is built. createThemeContext must then give
        // that theme's text colour rather than the default's.
        val manager = ThemeManager(dark, listOf(light))
        assertEquals(0xFF212121.toInt(), textColor(manager.createThemeContext(app).theme))

        manager.setup(app)
        val activity = Robolectric.buildActivity(PlainActivity::class.java).create().get()
        assertEquals(0xFF212121.toInt(), textColor(activity.theme))
    }

    @Test
    fun missingOrUnknownStoredThemeFallsBackToDefault() {
        val manager = ThemeManager(dark, listOf(light))
        assertEquals(0xFFEEEEEE.toInt(), textColor(manager.createThemeContext(app).theme))
        // The name "removed" is not among the manager's themes, so the saved choice must be
        // ignored and the default kept.
        changeTheme(app, Theme(R.style.LargeLightTheme, R.style.FeatureDefaultLightContrastTheme, "removed"))
        assertEquals(0xFFEEEEEE.toInt(), textColor(manager.createThemeContext(app).theme))
    }

    @Test
    fun primaryStatusBarIsRecolouredUnlessActivityKeepsItsOwn() {
        ThemeManager(dark, listOf(light)).setup(app)
        val primary = ContextCompat.getColor(app, R.color.color_primary)

        val plain = Robolectric.buildActivity(PlainActivity::class.java).create()
        // The primary colour is set after create and before start, because the recolouring is
        // expected to happen on start.
        plain.get().window.statusBarColor = primary
        plain.start()
        // The dark theme's unaccented adaptive background replaces the primary colour.
        assertEquals(0xFF1E1E1E.toInt(), plain.get().window.statusBarColor)

        val own = Robolectric.buildActivity(OwnColorActivity::class.java).create()
        own.get().window.statusBarColor = primary
        own.start()
        assertEquals(primary, own.get().window.statusBarColor)
    }
}
