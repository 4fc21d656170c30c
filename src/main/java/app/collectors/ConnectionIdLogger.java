/*
 * Logs each emitted ConnectionId at info level through Timber as "connectionId: " followed by its
 * string form, using one shared stateless instance; a null value is written as "null".
 */
package app.collectors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.zenronia.impl.views.ConnectionId;

import timber.log.Timber;

public final class ConnectionIdLogger implements FlowCollector {
    public static final ConnectionIdLogger instance = new ConnectionIdLogger();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ConnectionId it = (ConnectionId) value;

        StringBuilder sb = new StringBuilder();
        sb.append("connectionId: ");

        Timber.i(sb.append(it).toString());

        return Unit.INSTANCE;
    }
}
