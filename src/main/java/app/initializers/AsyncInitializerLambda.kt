/*
 * Creates a new object from an async initializer on each call, picked by an integer kind.
 */
package app.initializers

import ru.gardetra.sbis.base_app_initializers.initializers.AsyncInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.`AsyncInitializer$progressHandler$2$1`
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker

/**
 * Builds the [PostSyncActionInvoker] of [initializer] (kind 0) or its progress handler (any other kind).
 */
internal class ControllerInvokeInstruction(
	private val initializer: AsyncInitializer,
	private val kind: Int,
) : () -> Any {
	/**
	 * Kind 0 gives a PostSyncActionInvoker; every other value, even a negative one, gives the
	 * progress handler.
	 */
	override fun invoke(): Any = when (kind) {
		// initStatus is bound now, but its value is read only when the invoker calls the
		// reference.
		0 -> PostSyncActionInvoker(
			initializer.delayedControllerInitialization,
			initializer.initStatus::value,
			initializer.doAfterControllerAction,
		)
		else -> `AsyncInitializer$progressHandler$2$1`(initializer)
	}
}
