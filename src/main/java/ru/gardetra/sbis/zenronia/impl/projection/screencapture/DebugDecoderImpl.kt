/*
 * A no-op DebugDecoder: every method does nothing, the context is ignored, and the display
 * supplier defaults to a 0 by 0 configuration.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.content.Context
import java.nio.ByteBuffer

internal class DebugDecoderImpl(context: Context) : DebugDecoder {
    override fun start() = Unit

    override fun putBuffer(byteBuffer: ByteBuffer, size: Int) = Unit


    override fun release() = Unit

    override var displayConfigurationRetriever: () -> DisplayConfiguration = { DisplayConfiguration(0, 0) }

}
