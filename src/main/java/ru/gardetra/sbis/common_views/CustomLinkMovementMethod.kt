/*
 * On finger release, maps the touch point through padding and scroll to a character offset and
 * fires the first clickable span there; every touch event is reported as consumed.
 */
package ru.gardetra.sbis.common_views

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * [LinkMovementMethod], который при отпускании пальца вызывает первый [ClickableSpan] под точкой касания
 * и всегда поглощает событие.
 */
class CustomLinkMovementMethod private constructor() : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent) = true.apply {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Shift into content coordinates by removing padding and then adding scroll, so a tap
            // at x=50 with padding 10 and scroll 5 gives 45.
            val cutLeft = x - widget.totalPaddingLeft
            val cutTop = y - widget.totalPaddingTop

            val scrollX = widget.scrollX + cutLeft
            val scrollY = widget.scrollY + cutTop

            val layout = widget.layout
            val line = layout.getLineForVertical(scrollY)
            val offset = layout.getOffsetForHorizontal(line, scrollX.toFloat())

            val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)

            // Only the first span at the offset is clicked; with none, the event is still
            // consumed.
            if (spans.isNotEmpty()) {
                spans[0].onClick(widget)
            }
        }
    }

    companion object {

        /** Экземпляр класса. */
        @JvmStatic
        val instance by lazy { CustomLinkMovementMethod() }
    }
}
