/*
 * Runs the local debugging tools in a fixed order: the ANR watchdog first and always, then either
 * LeakCanary installation or disabling of its heap dumps, then StrictMode only when enabled. Each
 * step is a constructor parameter with a default, so it can be replaced. enableCrashlytics only
 * feeds the default ANR and StrictMode initializers.
 */
package ru.gardetra.sbis.application_tools.initializer

import android.app.Application
import leakcanary.AppWatcher
import leakcanary.LeakCanary

internal class LocalDebugUtilsInitializer(
    application: Application,
    private val enableLeakCanary: Boolean,
    enableCrashlytics: Boolean,
    private val enableStrictMode: Boolean,
    private val anrTimberInitializer: AnrTimberInitializer = AnrTimberInitializer(enableCrashlytics),
    private val leakCanaryInitializer: () -> Unit = { AppWatcher.manualInstall(application) },
    private val leakCanaryDisabler: () -> Unit = { LeakCanary.config = LeakCanary.config.copy(dumpHeap = false) },
    private val strictModeInitializer: StrictModeInitializer = StrictModeInitializer(enableCrashlytics)
) : () -> Unit {

    override fun invoke() {
        anrTimberInitializer()

        if (enableLeakCanary) {
            leakCanaryInitializer()
        } else {
            // Leaves LeakCanary's configuration otherwise unchanged and only turns off heap
            // dumping.
            leakCanaryDisabler()
        }

        if (enableStrictMode) {
            strictModeInitializer()
        }
    }
}
