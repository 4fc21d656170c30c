package app.initializers

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer

/**
 * Initializes the controller, logs how long it took, then runs all additional initializers
 * concurrently in [CoroutineScope] and waits for them.
 */
internal class ControllerInitCoroutine(
	private val asyncInitializer: ConcurrentAsyncInitializer,
	private val application: Application,
) {
	suspend fun run(scope: CoroutineScope): List<Unit> {
		val currentTimeMillis = System.currentTimeMillis()
		// The controller must finish before any additional initializer starts.
		asyncInitializer.invokeControllerAction()
		asyncInitializer.logTime("${System.currentTimeMillis() - currentTimeMillis} ms", "controller's init time")
		// Throws CancellationException if the scope was cancelled during controller init, so none
		// start.
		scope.ensureActive()
		// No initializers yield an empty list; awaitAll throws on the first failure.
		return asyncInitializer.additionalInitializers.map { initializer -> scope.async { AdditionalInitRunner(initializer, application).run() } }.awaitAll()
	}
}
