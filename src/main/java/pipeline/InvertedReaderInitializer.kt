/*
 * Creates a ZXing reader that looks only for Data Matrix codes.
 */
package pipeline

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader

/**
 * Создаёт ридер DataMatrix для инвертированных кадров.
 */
object InvertedReaderInitializer : () -> MultiFormatReader {
    override fun invoke(): MultiFormatReader = MultiFormatReader().apply {
        // Each invoke returns a new reader, and limiting the possible formats keeps other decoders
        // from being tried.
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.DATA_MATRIX)))
    }
}
