/*
 * Calls the supplied function with the id and the pair's second element, discarding the first.
 */
package app.screencapture

import kotlin.Pair

class PairNotifyLambda(
    private val function: (Int, Any?) -> Unit,
    private val id: Int,
    private val pair: Pair<*, *>
) {
    suspend operator fun invoke() {
        function(id, pair.second)
    }
}
