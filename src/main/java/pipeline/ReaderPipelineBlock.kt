/*
 * Decodes one frame with its own ZXing reader and passes any code found to the parent analyzer;
 * subclasses can change the frame through source.
 */
package pipeline

import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import ru.gardetra.sbis.barcodereader.core.processing.ImageAnalyzer

/**
 * Распознаёт кадр своим ридером ZXing; найденный код (com.google.zxing.Result) отдаёт родителю.
 */
open class ReaderPipelineBlock(private val reader: MultiFormatReader) : ImageAnalyzer<LuminanceSourceInput>() {

    /**
     * InvertedDataMatrixBlock overrides this to invert the frame.
     */
    protected open fun source(input: LuminanceSourceInput): LuminanceSource = input.source

    override fun analyze(data: LuminanceSourceInput) {
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source(data))))
        } catch (e: ReaderException) {
            // A ReaderException means no code was read in this frame.
            null
        } finally {
            // Reset runs on every path, so decoder state does not carry into the next frame.
            reader.reset()
        }
        result?.let { parent?.storeResult(it) }
    }
}
