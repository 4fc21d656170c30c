package pipeline

import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader

/**
 * Распознаёт инвертированный кадр (светлый код на тёмном фоне).
 */
class InvertedDataMatrixBlock(reader: MultiFormatReader) : ReaderPipelineBlock(reader) {
    override fun source(input: LuminanceSourceInput): LuminanceSource = input.source.invert()
}
