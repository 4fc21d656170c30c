/*
 * Returns the flow's only element, or null if it has none or several.
 */
package belnolin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.singleOrNull

class SingleOrNullContinuation(
        @JvmField val flow: Flow<Any?>
) {
    suspend operator fun invoke(): Any? = flow.singleOrNull()
}
