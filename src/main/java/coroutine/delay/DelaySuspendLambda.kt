/*
 * A suspending function that ignores its Int argument and suspends for one second.
 */
package coroutine.delay

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private val DelaySuspendLambda: suspend (Int) -> Unit = {
    delay(1.seconds)
}
