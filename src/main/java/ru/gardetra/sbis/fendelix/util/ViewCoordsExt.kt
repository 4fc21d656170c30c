package ru.gardetra.sbis.fendelix.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Записывает в [outRect] видимую часть view в координатах [parent] (пустой, если view не видна).
 */
fun View.obtainVisibleRectInParentCoords(outRect: Rect, parent: ViewGroup) {
    if (getLocalVisibleRect(outRect)) {
        parent.offsetDescendantRectToMyCoords(this, outRect)
    } else {
        outRect.setEmpty()
    }
}

/**
 * Копия события [event] родителя [parent] в координатах этой view; [visibleRect] - видимая часть
 * view в координатах родителя (см. [obtainVisibleRectInParentCoords]).
 */
fun View.mapParentMotionEventCoordsToMyCoords(event: MotionEvent, parent: ViewGroup, visibleRect: Rect): MotionEvent {
    val ownRect = Rect()
    getLocalVisibleRect(ownRect)
    // Смещение начала view в координатах родителя: видимая часть минус её смещение внутри view.
    val dx = visibleRect.left - ownRect.left
    val dy = visibleRect.top - ownRect.top
    return MotionEvent.obtain(event).apply { offsetLocation(-dx.toFloat(), -dy.toFloat()) }
}
