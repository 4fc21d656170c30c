/*
 * Contract with start, buffer input and release, plus a settable supplier of the display
 * configuration.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import java.nio.ByteBuffer

internal interface DebugDecoder {
    fun start()
    fun putBuffer(byteBuffer: ByteBuffer, size: Int)
    fun release()

    var displayConfigurationRetriever: (()->DisplayConfiguration)
}
