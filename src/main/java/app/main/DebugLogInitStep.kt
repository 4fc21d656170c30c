/*
 * At application creation, plants a Timber debug tree unless some tree is already planted, so
 * repeated runs do not duplicate log output.
 */
package app.main

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

import timber.log.Timber

internal class DebugLogInitStep : ComplexAppDelegate.InitStep {

    override fun onCreate(application: MultiProcessApplication) {
        // Журнал приложения пишется в logcat.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
