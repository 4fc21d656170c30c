package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Счётчик: число в круглой плашке, при нуле скрыт.
 */
class SbisCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        visibility = GONE
    }

    /** Показывает значение [counter]; ноль и меньше скрывают счётчик. */
    fun setCounter(counter: Int) {
        text = if (counter > 0) counter.toString() else ""
        visibility = if (counter > 0) VISIBLE else GONE
    }
}
