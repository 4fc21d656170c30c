package barcode.sort

import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.common_barcodereader.preview.Size

/**
 * Оценка размера превью для [SizeComparator]: 1 при совпадении площади с [requiredArea] и пропорций
 * с [requiredRatio], тем меньше, чем дальше от них размер.
 */
class SizeScore(private val requiredArea: Int, private val requiredRatio: Float) : (Size) -> Number {

    override fun invoke(size: Size): Number =
        closeness(size.width.toDouble() * size.height, requiredArea.toDouble()) *
            closeness(size.width.toDouble() / size.height, requiredRatio.toDouble())

    private fun closeness(value: Double, required: Double): Double {
        val larger = max(value, required)
        return if (larger > 0.0 && larger.isFinite()) min(value, required) / larger else 0.0
    }
}
