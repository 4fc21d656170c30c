/*
 * Wraps the after-init step of a concurrent async initializer as a suspending call, so it runs
 * inside the caller's coroutine.
 */
package app.initializers

import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer

/**
 * Runs the after-init action of [ConcurrentAsyncInitializer].
 */
internal class ConcurrentInitAction(private val asyncInitializer: ConcurrentAsyncInitializer) {
	suspend operator fun invoke() {
		asyncInitializer.doAfterInit()
	}
}
