/*
 * Publishes connection state in two messages: server availability first, then whether a reconnect
 * is shown together with an optional elapsed-time text.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor
import java.util.concurrent.TimeUnit

internal suspend fun MajorFragmentExecutor.updateConnectionStatus() {
    val model = zenroNiaService.clientWindowInterface.model
    dispatch(Message.UpdateStatusConnectionMessage(model.serverConnectionAvailable))
    val shouldShowReconnect = model.isReconnectingSession
    var timeToReconnectString: String? = null
    if (shouldShowReconnect) {
        // With no sessionEndTimeSummary, the reconnect is shown without a time text.
        val reconnectTimeDeadMs = model.sessionEndTimeSummary?.time
        if (reconnectTimeDeadMs != null) {
            val translations = application.resources
            val textTimeToReconnect = translations.getString(R.string.zenronia_time_to_reconnect)
            // Elapsed seconds, truncated toward zero: 10,500 ms after the timestamp gives 10. A
            // timestamp under one second in the future also gives 0.
            val value = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - reconnectTimeDeadMs)
            timeToReconnectString = if (value >= 0) {
                // The resource string serves as the format pattern, filled with the seconds as
                // text.
                String.format(textTimeToReconnect, value.toString())
            } else {
                null
            }
        }
    }
    dispatch(Message.ShowReconnectMessage(shouldShowReconnect, timeToReconnectString))
}
