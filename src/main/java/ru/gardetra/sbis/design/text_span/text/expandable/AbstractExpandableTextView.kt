package ru.gardetra.sbis.design.text_span.text.expandable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст, который сворачивается до [collapsedLines] строк и разворачивается целиком по нажатию.
 */
abstract class AbstractExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Число строк в свёрнутом состоянии. */
    var collapsedLines: Int = 1
        set(value) {
            field = value
            if (!isExpanded) maxLines = value
        }

    /** Развёрнут ли текст. */
    var isExpanded: Boolean = false
        private set

    init {
        maxLines = collapsedLines
    }

    /** Свернуть развёрнутый текст или развернуть свёрнутый. */
    fun toggleState() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }
}
