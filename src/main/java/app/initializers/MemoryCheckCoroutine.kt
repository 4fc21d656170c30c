/*
 * Records in the initializer's lowMemory flag whether internal memory is insufficient, as reported
 * by NoMemoryOperator.
 */
package app.initializers

import android.app.Application

import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer

private suspend fun memoryCheckCoroutine(initializer: ConcurrentBlockingInitializer, context: Application) {
    initializer.lowMemory.set(NoMemoryOperator.isInternalMemoryNotSufficient(context))
}
