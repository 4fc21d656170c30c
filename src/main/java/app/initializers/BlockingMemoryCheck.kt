package app.initializers

import android.app.Application
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.base_app_initializers.initializers.BlockingInitializer

/**
 * Stores in [initializer] whether the internal memory is not sufficient for [application].
 */
internal class BlockingMemoryCheck(
	private val initializer: BlockingInitializer,
	private val application: Application,
) : () -> Unit {
		override fun invoke() {
			// Each call reruns the check on the calling thread and replaces the stored flag with
			// the result.
			initializer.isMemoryNotSufficient.set(NoMemoryOperator.isInternalMemoryNotSufficient(application))
	}
}
