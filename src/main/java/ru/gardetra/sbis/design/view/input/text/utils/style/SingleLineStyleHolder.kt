/*
 * Holds the link appearance and autofill settings of a single-line field, with defaults in two
 * data classes. loadStyle converts the link icon and text sizes from sp to pixels for the current
 * display. It also reads the two autofill attributes from the view's attributes and styles, and
 * all other values keep their defaults.
 */
package ru.gardetra.sbis.design.view.input.text.utils.style

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/** Хранилище стиля однострочного поля: ссылка справа и автозаполнение. */
internal class SingleLineStyleHolder(
    val style: StyleHolder = StyleHolder(),
    val property: PropertyHolder = PropertyHolder()
) {

    data class StyleHolder(
        @ColorInt var linkTextColor: Int = Color.parseColor("#4A90D9"),
        var fontIcon: Boolean = false,
        var linkIconSize: Float = 20f,
        var linkTextSize: Float = 14f
    )

    data class PropertyHolder(
        var linkText: String = "",
        var importantForAutofill: Int = View.IMPORTANT_FOR_AUTOFILL_AUTO,
        var autofillHints: String? = null
    )

    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val metrics = context.resources.displayMetrics
        /**
         * At a scaled density of 2, the 20 sp icon becomes 40 px and the 14 sp text becomes 28 px.
         */
        style.linkIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, metrics)
        style.linkTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
        /**
         * obtainStyledAttributes needs attribute ids in ascending order. The array is therefore
         * sorted, and each value is looked up by the index of its id in the sorted array, not by a
         * fixed position.
         */
        val ids = intArrayOf(android.R.attr.autofillHints, android.R.attr.importantForAutofill).sortedArray()
        val a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, defStyleRes)
        /**
         * A missing hint leaves the previous value in place.
         */
        a.getString(ids.indexOf(android.R.attr.autofillHints))?.let { property.autofillHints = it }
        property.importantForAutofill =
            a.getInt(ids.indexOf(android.R.attr.importantForAutofill), property.importantForAutofill)
        /**
         * The TypedArray must not be read after recycling.
         */
        a.recycle()
    }
}
