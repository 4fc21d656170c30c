/*
 * Wraps the frame source for the reader blocks.
 */
package pipeline

import com.google.zxing.LuminanceSource
import ru.gardetra.sbis.barcodereader.core.processing.Copyable

/**
 * Кадр для распознавания ZXing.
 */
class LuminanceSourceInput(var source: LuminanceSource) : Copyable<LuminanceSourceInput> {
    override fun deepCopy(out: LuminanceSourceInput) {
        // Copies the reference, not the pixel data, so both inputs share one source.
        out.source = source
    }
}
