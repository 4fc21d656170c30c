/*
 * Startup init step whose onCreate logs one constant info-level Timber message naming two build
 * flags and does nothing else.
 */
package app.main

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

import timber.log.Timber

internal class BuildInfoInitStep: ComplexAppDelegate.InitStep {

    override fun onCreate(application: MultiProcessApplication) {
        // Логируем конфигурацию сборки приложения.
        Timber.i("BuildConfig.CI_BUILD = true, BuildConfig.PUBLIC_BUILD = true")
    }
}
