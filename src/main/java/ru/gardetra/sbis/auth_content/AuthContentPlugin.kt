/*
 * Declares a plugin that exports no features, takes no customization options and builds a
 * dependency set with nothing added. It also passes the Application to AuthContentProcessDetector
 * to tell whether the current process is the shared settings process.
 */
package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Declaration of the Plugin Auth Content.
 */
object AuthContentPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions = Unit

    override val dependency = Dependency.Builder()
        .build()

    /**
     * Check if shared settings process started.
     */
    fun isSharedSettingsProcess(application: Application) =
        AuthContentProcessDetector.isSharedSettingsProcess(application)
}
