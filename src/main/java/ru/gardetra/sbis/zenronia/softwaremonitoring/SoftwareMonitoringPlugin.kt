/*
 * Plugin object that offers no API features, declares an empty dependency set and has no
 * customization options. Its only work runs after initialization, when it registers a callback
 * with the SoftwareMonitoringFacade singleton. Whenever the facade calls that callback, it builds
 * a map of launcher apps keyed by visible label, each with a one-entry map holding the package
 * name under "Comment".
 */
package ru.gardetra.sbis.zenronia.softwaremonitoring

import android.content.Intent
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringCallback
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringFacade
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object SoftwareMonitoringPlugin : BasePlugin<Unit>(){
    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()
    override val dependency: Dependency
        get() = Dependency.EMPTY
    override val customizationOptions: Unit
        get() = Unit

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        SoftwareMonitoringFacade.instance().setSoftwareMonitoringCallback(object : SoftwareMonitoringCallback {
            // Builds a new map on each call, so the result reflects the apps installed at that
            // moment.
            override fun getApplicationsInfoList(): java.util.HashMap<String, java.util.HashMap<String, String>> {
                val map = java.util.HashMap<String, java.util.HashMap<String, String>>()
                // MAIN with the LAUNCHER category matches activities shown in the home launcher;
                // flag 0 asks for no extra match filtering.
                val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                val pkgAppsList = application.packageManager
                    .queryIntentActivities(mainIntent, 0)
                    .filter { it.activityInfo.packageName != null }
                pkgAppsList.forEach { resolveInfo ->
                    val appLabel = resolveInfo.activityInfo.loadLabel(application.packageManager).toString()
                    map.apply {
                        // Keys are labels, so two apps or activities with the same label collide
                        // and the later one overwrites the earlier.
                        this[appLabel] = HashMap<String, String>()
                            .apply {
                                this["Comment"] = resolveInfo.activityInfo.packageName
                            }
                    }
                }
                // Empty when no launcher activity is found.
                return map
            }
        })
    }

}
