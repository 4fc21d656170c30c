/*
 * Turns an optional text and a flag into one of the three ConnectionId variants.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.views.ConnectionId

class ConnectionIdMapper(
    private val text: String?,
    private val flag: Boolean
) {

    suspend fun map(): ConnectionId =
        when {
            // Example: "abc" with true gives FilledConnectionId; any text with false gives
            // ErrorConnectionId; null with true gives NoConnectionId.
            text != null && flag -> ConnectionId.FilledConnectionId(text)
            !flag -> ConnectionId.ErrorConnectionId
            else -> ConnectionId.NoConnectionId
        }
}
