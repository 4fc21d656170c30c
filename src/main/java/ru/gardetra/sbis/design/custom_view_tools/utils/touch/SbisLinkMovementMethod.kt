/*
 * Turns touches on a TextLayout's spannable text into link actions. A press selects the clickable
 * span under the finger, a release calls that span's onClick, and the return value tells whether
 * the event was consumed.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils.touch

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Реализация [SbisMovementMethod], которая реализует перемещение указателя по тексту и
 * нажатия на кликабельные части, если таковые имеются.
 */
object SbisLinkMovementMethod: SbisMovementMethod {

    override fun onTouchEvent(view: View, textLayout: TextLayout, event: MotionEvent): Boolean {
        val action = event.action
        val text = textLayout.text

        // Only press and release on spannable text are handled; moves, cancels and plain text
        // always return false.
        return if ((action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) && text is Spannable) {
            val layout = textLayout.currentLayout ?: return false

            // Event coordinates are view-relative, while the layout sits at textLayout.left/top; a
            // tap at x=50 with left=20 hits x=30 in the layout.
            val x = event.x.toInt() - textLayout.left
            val y = event.y.toInt() - textLayout.top

            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val clickableSpans = text.getSpans(off, off, ClickableSpan::class.java)

            // If several clickable spans cover the touched offset, only the first one returned is
            // used.
            val clickableSpansClicked = clickableSpans.firstOrNull()
            if (clickableSpansClicked != null) {
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpansClicked.onClick(view)
                } else {
                    // On press the span's whole range becomes the text's selection.
                    Selection.setSelection(
                        text,
                        text.getSpanStart(clickableSpansClicked),
                        text.getSpanEnd(clickableSpansClicked)
                    )
                }
                true
            } else {
                // A touch outside any clickable span clears an earlier selection and leaves the
                // event unconsumed.
                Selection.removeSelection(text)
                false
            }

        }else {
            false
        }
    }
}
