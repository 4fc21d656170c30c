/*
 * Routes one view's touch gestures to TextLayouts. On ACTION_DOWN it picks the layout that accepts
 * the event and sends the rest of the gesture only to that layout, until UP or CANCEL clears the
 * choice.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** Раздаёт касания [view] кликабельным разметкам [textLayouts] (первой, что приняла касание). */
class TextLayoutTouchManager(
    private val view: View,
    var isEnabled: Boolean = true,
    textLayouts: Array<TextLayout>
) {
    constructor(view: View, textLayouts: Array<TextLayout>) : this(view, true, textLayouts)
    constructor(view: View, first: TextLayout, vararg rest: TextLayout) : this(view, true, arrayOf(first, *rest))

    private val layouts = textLayouts.toMutableList()
    private var touched: TextLayout? = null

    /**
     * Duplicates are skipped, so each layout is asked at most once per event.
     */
    fun addTextLayout(layout: TextLayout) { if (layout !in layouts) layouts += layout }
    fun removeTextLayout(layout: TextLayout) { layouts -= layout }

    /** Обрабатывает касание; true, если его приняла одна из разметок. */
    fun onTouch(view: View = this.view, event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // lastOrNull searches from the end and stops at the first layout that accepts the
            // event. Later-added layouts therefore win, and earlier ones never see this DOWN.
            touched = layouts.lastOrNull { it.onTouch(view, event) }
            return touched != null
        }
        // Moves and other events with no accepted DOWN before them are ignored.
        val current = touched ?: return false
        val handled = current.onTouch(view, event)
        // Cleared after UP or CANCEL so the next gesture starts a fresh search.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) touched = null
        return handled
    }
}
