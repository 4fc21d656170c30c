package ru.gardetra.sbis.settings_screen

import android.net.Uri
import android.provider.Settings
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.zenronia.MainScreen
import android.view.View
import android.widget.TextView
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.zenronia.impl.R as ZR
import ru.gardetra.sbis.zenronia.impl.settings.SettingsHostFragment

/**
 * After the app's start, the app's settings screen holds the common items: the debug items show once the version
 * is tapped five times, the install date is the package's, clear cache opens the system app details.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsItemsTest {

    /** Taps the shown item with [text] under [root], a second after the last tap (the list takes one tap in 800 ms on a phone). */
    private fun tap(root: View, text: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val found = ArrayList<View>()
        var item: View = MainScreen.await { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); found.clear(); root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.firstOrNull { it.isShown } }
        while (!item.isClickable && item.parent is View) item = item.parent as View
        item.performClick()
    }

    /** From the app's start: the dashboard's settings hold the common items of the settings screen. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp-xhdpi")
    fun settingsScreenFromStart_commonItems() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = 1_767_268_800_000 // 2026-01-01, noon UTC
        val main = MainScreen.open()
        MainScreen.dashboard(main).findViewById<View>(ZR.id.zenronia_major_settings_container)!!.performClick()
        val settings = MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view }
        val version = app.getString(DesignR.string.design_version_label, AppConfig.getApplicationCurrentVersion(), AppConfig.getApplicationCurrentVersionCode())
        tap(settings, version)
        assertNull(settings.findViewById<View>(R.id.settings_screen_installation_date)?.takeIf { it.isShown })
        repeat(4) { tap(settings, version) }
        val date = MainScreen.await { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); settings.findViewById<TextView>(R.id.settings_screen_installation_date)?.takeIf { it.isShown } }
        assertEquals("01.01.2026", date.text.toString())

        tap(settings, app.getString(R.string.settings_clear_cache_title))
        val details = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals(Uri.parse("package:${app.packageName}"), details.data)

        // Debug mode is kept in the app's settings: the next test's app starts without it.
        DebugClickLogic().disable()
    }
}
