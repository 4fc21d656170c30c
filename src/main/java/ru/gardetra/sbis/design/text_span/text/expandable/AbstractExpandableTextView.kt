package ru.gardetra.sbis.design.text_span.text.expandable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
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

    /** Менять ли текст при сворачивании ([startContent]) и разворачивании ([endContent]). */
    @JvmField
    var isContentSwitchEnabled = false

    /** Текст свёрнутого вида. */
    @JvmField
    var startContent: CharSequence? = null

    /** Текст развёрнутого вида. */
    @JvmField
    var endContent: CharSequence? = null

    init {
        maxLines = collapsedLines
    }

    /**
     * Обработать касание: нажатие на текст, который не помещается в [collapsedLines] строк, сворачивает или
     * разворачивает его. Возвращает true, если касание использовано.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        if (!isExpandable()) return false
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                toggleState()
                true
            }
            else -> false
        }
    }

    /** Текст длиннее [collapsedLines] строк (в свёрнутом виде он обрезан). */
    private fun isExpandable(): Boolean {
        val l = layout ?: return false
        val lines = l.lineCount
        return lines > collapsedLines || lines > 0 && l.getEllipsisCount(lines - 1) > 0
    }

    /** Свернуть развёрнутый текст или развернуть свёрнутый. */
    fun toggleState() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }

    companion object {
        /** Кнопки сворачивания нет. */
        const val BUTTON_TYPE_NONE = 0

        /** Показать в [view] текст [content]. */
        @JvmStatic
        fun applyContent(view: AbstractExpandableTextView, content: CharSequence?) {
            view.text = content
        }
    }
}
