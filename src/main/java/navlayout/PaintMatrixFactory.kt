/*
 * Builds a new Matrix or DST_OUT Paint on every call, so each of the four companion suppliers
 * hands out its own objects. A DST_OUT paint erases the destination in proportion to the source
 * alpha wherever it draws.
 */
package navlayout

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** Even [variant] values create a [Matrix], odd ones a [Paint] that cuts out with DST_OUT. */
class PaintMatrixFactory(private val variant: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (variant) {
            0 -> Matrix()
            1 -> {
                val paint = Paint()
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                paint
            }
            2 -> Matrix()
            else -> {
                val paint = Paint()
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                paint
            }
        }
    }

    companion object {
        @JvmField
        val MATRIX = PaintMatrixFactory(0)

        @JvmField
        val DST_OUT_PAINT = PaintMatrixFactory(1)

        @JvmField
        val SECOND_MATRIX = PaintMatrixFactory(2)

        @JvmField
        val SECOND_DST_OUT_PAINT = PaintMatrixFactory(3)
    }
}
