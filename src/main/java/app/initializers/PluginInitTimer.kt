package app.initializers

import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer

/**
 * Initializes the plugin system, logs how long it took and returns that time in milliseconds.
 */
internal class PluginInitTimer(private val asyncInitializer: ConcurrentAsyncInitializer) {
	suspend operator fun invoke() : Long {
		val currentTimeMillis = System.currentTimeMillis()
		asyncInitializer.doInit()
		// This is a wall-clock difference: 1000 to 1340 gives 340. A system clock change skews it.
		val time = System.currentTimeMillis() - currentTimeMillis
		asyncInitializer.logMessage("$time ms", "plugin system's init time")
		return time
	}
}
