package ru.gardetra.sbis.design.view.input.number.utils.style

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/** Свойства числового поля ввода [property] из разметки. */
class NumberStyleHolder(val property: PropertyHolder = PropertyHolder()) {

    /** Точность, границы значения и показ нуля. */
    data class PropertyHolder(
        var fraction: UByte = 0u,
        var maxValue: Double = Double.MAX_VALUE,
        var minValue: Double = -Double.MAX_VALUE,
        var isShownZeroValue: Boolean = true
    )

    /**
     * Загрузить свойства из android:inputType: без флага decimal - целые числа (точность 0, иначе
     * [DEFAULT_FRACTION]), без флага signed - неотрицательные.
     */
    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.inputType), defStyleAttr, defStyleRes)
        if (a.hasValue(0)) {
            val inputType = a.getInt(0, 0)
            property.fraction = if (inputType and InputType.TYPE_NUMBER_FLAG_DECIMAL != 0) DEFAULT_FRACTION else 0u
            if (inputType and InputType.TYPE_NUMBER_FLAG_SIGNED == 0) property.minValue = 0.0
        }
        a.recycle()
    }

    private companion object {
        val DEFAULT_FRACTION: UByte = 2u
    }
}
