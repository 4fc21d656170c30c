/*
 * Writes the given connection identifier to the log at info level through Timber.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.views.ConnectionId
import timber.log.Timber

class ConnectionIdLogger(private val connectionId: ConnectionId) {

    suspend fun log()
    {
        Timber.i("connectionId = $connectionId")
    }
}
