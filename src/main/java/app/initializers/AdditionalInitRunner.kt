/*
 * Runs one additional initializer against the application in a single call.
 */
package app.initializers

import android.app.Application
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer

/**
 * Runs one [AdditionalInitializer] for [application].
 */
internal class AdditionalInitRunner(
	private val initializer: AdditionalInitializer,
	private val application: Application,
) {
	fun run() {
		// Any exception from doInit propagates to the caller.
		initializer.doInit(application)
	}
}
