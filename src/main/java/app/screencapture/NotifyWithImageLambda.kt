/*
 * Builds an operator-connect notification through OperatorConnectNotifyLambda on the IO
 * dispatcher. Then, on the main dispatcher, it passes the id and the second element of the
 * resulting pair to the supplied function. Both steps run in order in the caller's coroutine, so
 * the function is never called before the build returns.
 */
package app.screencapture

import android.app.PendingIntent

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class NotifyWithImageLambda(
    private val service: ScreenCaptureService,
    private val pendingIntent: PendingIntent,
    private val title: String,
    private val body: String,
    private val operatorName: String,
    private val startTime: Long,
    private val sessionState: SessionState,
    private val function: (Int, Any?) -> Unit,
    private val id: Int
) {
    suspend operator fun invoke() {
        // The notification is built on IO and shown on the main thread
        val pair = withContext(Dispatchers.IO) {
            // The result is cast to Pair<*, *>, and any other type throws ClassCastException
            // before anything reaches the main thread.
            OperatorConnectNotifyLambda(
                service,
                pendingIntent,
                title,
                body,
                operatorName,
                startTime,
                sessionState
            )()
        } as Pair<*, *>
        withContext(Dispatchers.Main) {
            // Only the pair's second element reaches the function; the first is dropped.
            PairNotifyLambda(
                function,
                id,
                pair
            )()
        }
    }
}
