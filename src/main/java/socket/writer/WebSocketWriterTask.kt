/*
 * Writes one queued frame per run for an OkHttp web socket.
 */
package socket.writer

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.ws.RealWebSocket

class WebSocketWriterTask(private val webSocket: RealWebSocket) : Task("${webSocket.name} writer") {
    override fun runOnce(): Long {
        return try {
            // Returning 0 reruns at once; -1 stops rescheduling, also after failure.
            if (webSocket.writeOneFrame()) 0L else -1L
        } catch (e: IOException) {
            webSocket.failWebSocket(e, null)
            -1L
        }
    }
}
