package ru.gardetra.sbis.design.view.input.text.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/** Свойства многострочного поля из разметки: пределы числа строк (android:minLines, android:maxLines). */
internal class MultilineStyleHolder(val property: PropertyHolder = PropertyHolder()) {

    data class PropertyHolder(
        var minLines: Int = 1,
        var maxLines: Int = Int.MAX_VALUE,
        /** Символ правой иконки (null - без иконки). */
        var iconText: String? = null,
        @ColorInt var iconColor: Int? = null
    )

    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // Порядок атрибутов - по возрастанию их id, как требует obtainStyledAttributes.
        val ids = intArrayOf(android.R.attr.maxLines, android.R.attr.minLines).sortedArray()
        val a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, defStyleRes)
        property.maxLines = a.getInt(ids.indexOf(android.R.attr.maxLines), property.maxLines)
        property.minLines = a.getInt(ids.indexOf(android.R.attr.minLines), property.minLines)
        a.recycle()
    }
}
