package ru.gardetra.sbis.zenronia

import android.content.Intent
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings
import ru.gardetra.sbis.lang.generated.I18nSettings
import ru.gardetra.sbis.mobile.informers.generated.InformersFacade
import ru.gardetra.sbis.platform.generated.LifecycleEventsObserver
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringFacade
import standin.core.Platform

/** Once the app's own start has run, the core reads the device and the launcher apps from the app, and the modules' initializers have run. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoForCoreTest {

    @Test
    fun coreReadsTheDeviceAndTheLauncherAppsAfterTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val label = app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        fun launcherApps() = SoftwareMonitoringFacade.instance().getApplicationsInfoList()
        MainScreen.await { true.takeIf { InformersFacade.instance().deviceInfo.model == Build.MODEL && launcherApps().containsKey(label) } }
        assertEquals(Build.MODEL, InformersFacade.instance().deviceInfo.model)
        assertEquals(app.packageName, launcherApps()[label]?.get(SoftwareMonitoringFacade.COMMENT))

        // The core hears of a change of the device's time zone (its UTC offset in seconds).
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, "Asia/Tokyo"))
        ShadowLooper.idleMainLooper()
        assertEquals("32400", Platform.values["timeZoneOffset"])

        // The other modules' initializers gave the core the app's lifecycle listener and the app's settings store,
        // which keeps what the core sets (one value in the app's preferences, several in its settings file).
        assertTrue(Platform.registered["LifecycleEventsObserver"] is LifecycleEventsObserver)
        // The i18n module's initializer gave the core the app's languages and, as the current one, the device's.
        assertEquals(listOf("en-US", "ru-RU"), I18nSettings.supported)
        assertEquals("en-US", I18nSettings.language)
        val settings = ISharedSettings.instance().native!!
        settings.set("auth.mode", "sms")
        assertEquals("sms", app.getSharedPreferences("app_settings", 0).getString("auth.mode", null))
        settings.set(hashMapOf("a" to "1", "b" to "2"))
        assertEquals(mapOf("a" to "1"), settings.get(arrayListOf("a", "c")))
        assertEquals(mapOf("b" to true, "c" to false), settings.isSet(arrayListOf("b", "c")))
    }
}
