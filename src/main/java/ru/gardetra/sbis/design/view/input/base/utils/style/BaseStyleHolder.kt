package ru.gardetra.sbis.design.view.input.base.utils.style

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/** Хранилище стиля [style] и свойств [property] базового поля ввода. */
class BaseStyleHolder(
    val style: StyleHolder = StyleHolder(),
    val property: PropertyHolder = PropertyHolder()
) {

    /** Цвета и размеры поля. */
    data class StyleHolder(
        @ColorInt var valueColor: Int = Color.parseColor("#313E4E"),
        @ColorInt var titleColor: Int = Color.parseColor("#8A8A8A"),
        @ColorInt var hintColor: Int = Color.parseColor("#B3B3B3"),
        @ColorInt var defaultColor: Int = Color.parseColor("#BDBDBD"),
        @ColorInt var defaultTextColor: Int = Color.parseColor("#757575"),
        @ColorInt var disabledColor: Int = Color.parseColor("#E0E0E0"),
        @ColorInt var errorColor: Int = Color.parseColor("#E53935"),
        @ColorInt var errorTextColor: Int = Color.parseColor("#E53935"),
        @ColorInt var warningColor: Int = Color.parseColor("#FB8C00"),
        @ColorInt var warningTextColor: Int = Color.parseColor("#FB8C00"),
        @ColorInt var successColor: Int = Color.parseColor("#43A047"),
        @ColorInt var successTextColor: Int = Color.parseColor("#43A047"),
        @ColorInt var iconColor: Int = Color.parseColor("#4A90D9"),
        var valueSize: Float = 16f,
        var titleSize: Float = 12f,
        var statusSize: Float = 12f,
        var iconSize: Float = 20f,
        var innerSpacing: Int = 8,
        var underlineHeight: Int = 1
    )

    /** Значения из разметки. */
    data class PropertyHolder(
        var title: CharSequence = "",
        var hint: CharSequence = "",
        var value: CharSequence = "",
        var maxLength: Int = Int.MAX_VALUE,
        var inputType: Int = 0,
        var validationMaxLines: Int = 2
    )

    /** Загрузить стиль из [attrs] (атрибуты android: hint, text, maxLength, inputType, title). */
    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val metrics = context.resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics)
        fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, metrics)
        style.valueSize = sp(16f)
        style.titleSize = sp(12f)
        style.statusSize = sp(12f)
        style.iconSize = sp(20f)
        style.innerSpacing = dp(8f).toInt()
        style.underlineHeight = dp(1f).toInt().coerceAtLeast(1)
        // Порядок атрибутов - по возрастанию их id, как требует obtainStyledAttributes.
        val ids = intArrayOf(
            android.R.attr.title,
            android.R.attr.text,
            android.R.attr.hint,
            android.R.attr.maxLength,
            android.R.attr.inputType
        ).sortedArray()
        val a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, defStyleRes)
        a.getText(ids.indexOf(android.R.attr.title))?.let { property.title = it }
        a.getText(ids.indexOf(android.R.attr.text))?.let { property.value = it }
        a.getText(ids.indexOf(android.R.attr.hint))?.let { property.hint = it }
        property.maxLength = a.getInt(ids.indexOf(android.R.attr.maxLength), property.maxLength)
        property.inputType = a.getInt(ids.indexOf(android.R.attr.inputType), property.inputType)
        a.recycle()
    }
}
