package app.initializers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Returns the [FirebaseCrashlytics] instance, or null when it cannot be obtained.
 */
internal class CrashlyticsProvider : () -> FirebaseCrashlytics? {
	/**
	 * Any exception from getInstance is logged at info level and turned into null.
	 */
	override fun invoke(): FirebaseCrashlytics? = runCatching { FirebaseCrashlytics.getInstance() }
		.onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }
		.getOrNull()
}
