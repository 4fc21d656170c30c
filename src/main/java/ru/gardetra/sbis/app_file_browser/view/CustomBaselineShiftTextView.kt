package ru.gardetra.sbis.app_file_browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt

/**
 * Кастомная [View], которая позволяет "наложить" себя поверх другой [View] таким образом,
 * чтобы в исходной [View] ее можно было отцентрировать как обычный [TextView]
 * вместе с иконкой или другими объектами и самой текущей view
 */
internal class CustomBaselineShiftTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     *  View, которую необходимо overlay'ить
     */
    var baselineSource: View? = null

    /**
     * Высота первой строки.
     */
    private fun getFirstLineHeight(): Int = with(paint.fontMetrics) {
        (descent - top).roundToInt()
    }

    override fun getBaseline(): Int {
        return baselineSource?.run {
            // Until this view has a layout and the source is measured, the normal baseline is
            // used.
            if (layout != null && measuredHeight != 0) {
                baseline + (getFirstLineHeight() - measuredHeight) / 2
            } else super.getBaseline()
        } ?: super.getBaseline()
    }

}
