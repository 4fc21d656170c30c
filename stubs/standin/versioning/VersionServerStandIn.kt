// Stand-in for the cloud's app version service: a loopback HTTP endpoint answering the version request with the latest and minimum versions.
package standin.versioning

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Answers POST requests of the version service with [latest] and [minimum]; both start from the system
 * properties [LATEST_PROPERTY] and [MINIMUM_PROPERTY]. A version left unset is reported as the requesting
 * app's own version, so no update is offered.
 */
class VersionServerStandIn : AutoCloseable {

    /** Latest released version. */
    @Volatile
    var latest: String? = System.getProperty(LATEST_PROPERTY)

    /** Minimum version the app may still run. */
    @Volatile
    var minimum: String? = System.getProperty(MINIMUM_PROPERTY)

    /** Number of version requests answered. */
    @Volatile
    var answered = 0

    private val socket = ServerSocket(0, 8, InetAddress.getLoopbackAddress())

    /** Base url to hand to the app's ApiService. */
    val baseUrl: String = "http://${socket.inetAddress.hostAddress}:${socket.localPort}/"

    init {
        thread(isDaemon = true, name = "version-server-stand-in") {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                runCatching { client.use(::answer) }
            }
        }
    }

    private fun answer(client: Socket) {
        val reader = BufferedReader(InputStreamReader(client.getInputStream(), Charsets.UTF_8))
        var contentLength = 0
        while (true) {
            val line = reader.readLine() ?: return
            if (line.isEmpty()) break
            if (line.startsWith("Content-Length:", ignoreCase = true)) {
                contentLength = line.substringAfter(':').trim().toInt()
            }
        }
        val body = CharArray(contentLength).also { var read = 0; while (read < contentLength) read += reader.read(it, read, contentLength - read) }
        val params = JSONObject(String(body)).getJSONObject("params")
        val own = params.optString("version")
        val result = JSONObject()
            .put("app_id", params.optString("app_id"))
            .put("latest", latest ?: own)
            .put("minimum", minimum ?: own)
        val payload = JSONObject().put("jsonrpc", "2.0").put("result", result).put("id", 1).toString().toByteArray()
        client.getOutputStream().apply {
            write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${payload.size}\r\nConnection: close\r\n\r\n".toByteArray())
            write(payload)
            flush()
        }
        answered++
    }

    override fun close() = socket.close()

    companion object {
        const val LATEST_PROPERTY = "zenronia.versioning.latest"
        const val MINIMUM_PROPERTY = "zenronia.versioning.minimum"
    }
}
