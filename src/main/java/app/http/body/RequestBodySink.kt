/*
 * Forwards request body bytes to a delegate sink while enforcing a declared content length, with
 * -1 meaning unchecked. Oversized writes fail before reaching the delegate, a short body fails on
 * close, and completion or the first delegate failure reaches the Exchange through finishBody.
 */
package app.http.body

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.connection.Exchange
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A request body that fails if it does't send exactly `contentLength` bytes of data.
 */
internal class RequestBodySink(
    private val exchange: Exchange,
    delegate: Sink,
    private val contentLength: Long
) : ForwardingSink(delegate) {

    private var completed = false
    private var bytesReceived = 0L
    private var closed = false

    @Throws(IOException::class)
    override fun close() {
        // Repeated close does nothing, so the length check runs once.
        if (closed) return
        closed = true
        // With length 10 and 4 bytes written, close throws here without closing the delegate.
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw ProtocolException("unexpected end of stream")
        }
        try {
            super.close()
            finishBody(null)
        } catch (e: IOException) {
            throw finishBody(e)!!
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            throw finishBody(e)!!
        }
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // 'req-body-size: 10'
        // data: 'abcdefghijklmnopqrst' length 20
        // expected: throw ProtocolException
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            // For example, 8 bytes received plus a 5-byte write gives 13, which is over 10, so
            // none of the chunk is written.
            throw ProtocolException(
                "expected "
                        + contentLength
                        + " bytes but received "
                        + (bytesReceived + byteCount)
            )
        }
        try {
            super.write(source, byteCount)
            this.bytesReceived += byteCount
        } catch (e: IOException) {
            throw finishBody(e)!!
        }
    }

    /**
     * Reports body completion to the exchange only once and returns the exception to throw.
     */
    private fun finishBody(e: IOException?): IOException? {
        // Later failures are returned unchanged, so bodyComplete is called at most once.
        if (completed) return e
        completed = true
        return exchange.bodyComplete(bytesReceived, false, true, e)
    }

}
