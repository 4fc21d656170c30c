/*
 * Passes the id and the pair's second element to function; the pair's first element goes unused.
 */
package app.screencapture

import kotlin.Pair

class PairNotifyMainLambda(
    private val function: (Int, Any?) -> Unit,
    private val id: Int,
    private val pair: Pair<*, *>
) {
    suspend operator fun invoke() {
        function(id, pair.second)
    }
}
