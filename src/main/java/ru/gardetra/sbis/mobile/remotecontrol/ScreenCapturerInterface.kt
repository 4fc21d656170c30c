package ru.gardetra.sbis.mobile.remotecontrol

import java.nio.ByteBuffer

/**
 * Interface to receive video frames
 */
abstract class ScreenCapturerInterface {
    companion object {
        /**
         * Function for native library to call with raw frame data
         * @param width width of frame
         * @param height height of frame
         * @param rowStride size of one row of pixels
         * @param data frame data
         */
        @JvmStatic
        external fun onNewFrame(width: Int, height: Int, rowStride: Int, data: ByteBuffer)

        /**
         * Function for native library to call with encoded frame data
         * @param data encoded frame data
         * @param size size of frame data
         */
        @JvmStatic
        external fun onNewFrameEncoded(data: ByteBuffer, size: Int)
    }
}
