package ru.gardetra.sbis.zenronia.impl.codec

import android.media.MediaCodec
import android.media.MediaFormat

/** Описание возможностей AVC-кодека для журнала: диапазоны размеров и частоты кадров для [width]x[height]. */
internal fun MediaCodec.getPrintableVideoCapabilities(width: Int, height: Int): String {
    val capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).videoCapabilities
    return mapOf(
        "codec" to name,
        "requested" to "${width}x$height",
        "sizeSupported" to capabilities.isSizeSupported(width, height).toString(),
        "supportedWidths" to capabilities.supportedWidths.toString(),
        "supportedHeights" to capabilities.supportedHeights.toString(),
        "supportedFrameRates" to capabilities.supportedFrameRates.toString(),
        "widthAlignment" to capabilities.widthAlignment.toString(),
        "heightAlignment" to capabilities.heightAlignment.toString(),
    ).toString()
}
