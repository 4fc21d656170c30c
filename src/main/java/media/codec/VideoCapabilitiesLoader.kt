/*
 * Opens a temporary H.264 encoder to read its video capabilities, releases it, logs the supported
 * ranges and alignments, and returns the capabilities object.
 */
package media.codec

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import timber.log.Timber

object VideoCapabilitiesLoader {
    fun load(): MediaCodecInfo.VideoCapabilities {
        // If no AVC encoder can be created, the exception propagates to the caller before any
        // logging.
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        val videoCapabilities = try {
            encoder
                .codecInfo
                .getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC)
                .videoCapabilities
        } finally {
            // Runs even when the capability query throws, so the encoder is always released.
            encoder.release()
        }
        // This map exists only to format the log line.
        mapOf(
            "bitrateRange" to videoCapabilities.bitrateRange.toString(),
            "supportedFrameRates" to videoCapabilities.supportedFrameRates.toString(),
            "supportedHeights" to videoCapabilities.supportedHeights.toString(),
            "supportedWidths" to videoCapabilities.supportedWidths.toString(),
            "heightAlignment" to videoCapabilities.heightAlignment.toString(),
            "widthAlignment" to videoCapabilities.widthAlignment.toString(),
        ).let {
            Timber.i("videoCapabilities = $it")
        }
        return videoCapabilities
    }
}
