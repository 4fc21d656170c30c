package app.initializers

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer

/**
 * Runs the controller initialization and the plugin system initialization (on [Dispatchers.Default])
 * concurrently and waits for both.
 */
internal class ConcurrentInitCoroutine(
	private val asyncInitializer: ConcurrentAsyncInitializer,
	private val application: Application,
) {
	/**
	 * The result order is fixed: controller results first, then plugin time in ms. Additional
	 * initializers run as children of the first async.
	 */
	suspend operator fun CoroutineScope.invoke(): List<Any> =
		awaitAll(
			async { ControllerInitCoroutine(asyncInitializer, application).run(this) },
			async(Dispatchers.Default) { PluginInitTimer(asyncInitializer).invoke() },
		)
}
