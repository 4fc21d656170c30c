/*
 * Starts an ANR watchdog that reports stalls of the main thread to Crashlytics when the flag is
 * set and otherwise logs them through Timber. Each invocation creates and starts a new watchdog.
 */
package ru.gardetra.sbis.application_tools.initializer

import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class AnrTimberInitializer(private val enableCrashlytics: Boolean) : () -> Unit {

    override fun invoke() {
        val anrReporter = if (enableCrashlytics) {
            ANRWatchDog.ANRListener { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        } else {
            ANRWatchDog.ANRListener { error -> Timber.e(error) }
        }
        ANRWatchDog()
            .setReportMainThreadOnly()
            .setANRListener(anrReporter)
            .start()
    }
}
