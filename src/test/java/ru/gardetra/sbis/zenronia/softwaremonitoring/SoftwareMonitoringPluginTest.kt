/*
 * Registers SoftwareMonitoringPlugin in a PluginManager and runs its initialize and
 * after-initialize steps in that order. Only then does the test ask SoftwareMonitoringFacade for
 * the app map. The app under test must be in it, keyed by its label, with its package stored under
 * the COMMENT key.
 */
package ru.gardetra.sbis.zenronia.softwaremonitoring

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringFacade
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver

/** J17: after the plugins are initialized, the core can ask the app for the launcher apps (label -> package). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoftwareMonitoringPluginTest {

    @Test
    fun coreGetsLauncherAppsAfterInitialize() {
        val app = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver())
        manager.registerPlugins(SoftwareMonitoringPlugin)
        manager.initializePlugins(app, null)
        // The facade is queried only after this step.
        manager.doAfterInitialize()

        val apps = SoftwareMonitoringFacade.instance().getApplicationsInfoList()
        val label = app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        // A missing label gives null through ?., so the assertion fails by comparing the package
        // with null.
        assertEquals(app.packageName, apps[label]?.get(SoftwareMonitoringFacade.COMMENT))
    }
}
