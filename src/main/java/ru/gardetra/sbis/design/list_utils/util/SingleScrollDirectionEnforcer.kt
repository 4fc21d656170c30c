package ru.gardetra.sbis.design.list_utils.util

import androidx.recyclerview.widget.RecyclerView
import app.recycler.touch.RecyclerTouchScrollListener

/**
 * Позволяет ограничить список, чтобы он мог скролиться только в одном направлении.
 *
 * Пример использования:
 * ```
 * itemRecycler.enforceSingleScrollDirection()
 * ```
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val listener = RecyclerTouchScrollListener().apply {
        pointerId = -1
    }
    // The same listener receives both touch and scroll events.
    addOnItemTouchListener(listener)
    addOnScrollListener(listener)
}
