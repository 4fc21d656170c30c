/*
 * Sets up crash reporting. Unless Rx crashes should stop the app, it first installs a global
 * RxJava error handler that only logs. It then initializes Firebase for the application and passes
 * CrashAnalytics a helper, a notification-based reporter and the local-debug flag, in that order.
 */
package ru.gardetra.sbis.application_tools.initializer

import android.app.Application
import com.google.firebase.FirebaseApp
import io.reactivex.exceptions.CompositeException
import io.reactivex.plugins.RxJavaPlugins
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalyticsHelper
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashReporterViaNotification
import timber.log.Timber

internal class CrashAnalyticsInitializer(
    private val application: Application,
    private val enableLocalDebugUtils: Boolean,
    private val stopApplicationOnRxCrash: Boolean,
) : () -> Unit{

    override fun invoke() {
        // Without this handler, RxJava's default treatment of undeliverable errors applies, which
        // hands them to the thread's uncaught-exception handler and normally ends the process.
        if (!stopApplicationOnRxCrash) {
            // Logs each inner error of a composite separately, so none is hidden behind the
            // wrapper's message.
            RxJavaPlugins.setErrorHandler { error ->
                getExceptions(error).forEach { Timber.e(it) }
            }
        }
        FirebaseApp.initializeApp(application)
        CrashAnalytics.init(
            application,
            CrashAnalyticsHelper(application),
            CrashReporterViaNotification(application),
            enableLocalDebugUtils
        )
    }

    // Unwraps a CompositeException into its individual errors.
    private fun getExceptions(error: Throwable): List<Throwable> =
        (error as? CompositeException)?.exceptions ?: listOf(error)
}
