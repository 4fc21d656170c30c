/*
 * Catches uncaught exceptions: each one is analyzed and stored, reported to the crash reporter
 * when Firebase Crashlytics is enabled, and usually handed on to the previous handler.
 */
package crash.reporting

import java.util.concurrent.TimeoutException
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import ru.gardetra.sbis.application_tools.logcrashesinfo.crashes.models.CrashViewModel
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalyzer
import ru.gardetra.sbis.application_tools.logsender.launchLogsDumpSendingProcessIfNeeded

public class CrashReportingExceptionHandler(
	private val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

	public override fun uncaughtException(t: Thread, e: Throwable) {
		val analyzer = CrashAnalyzer(e)
		val model = analyzer
			.analysis
		CrashAnalytics.crashAnalyticsHelper.insertCrash(model)

		if (CrashAnalytics.enableFirebaseCrashlytics) {
			CrashAnalytics.crashReporter.report(CrashViewModel(model))
		}

		// Skipped only when both checks hold, so a TimeoutException on any other thread, or any
		// other error on the watchdog thread, still sends logs and is passed on.
		if (e !is TimeoutException || t.name != "FinalizerWatchdogDaemon") {
			launchLogsDumpSendingProcessIfNeeded(CrashAnalytics.application)
			defaultUncaughtExceptionHandler.uncaughtException(t, e)
		}
	}
}
