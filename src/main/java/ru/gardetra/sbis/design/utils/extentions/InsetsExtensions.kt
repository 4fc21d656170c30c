package ru.gardetra.sbis.design.utils.extentions

import android.graphics.Rect
import android.view.View

/** Текущие внутренние отступы вью. */
val View.paddings: Rect
    get() = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

/**
 * Запросить применение системных отступов: сразу, если вью прикреплена к окну, иначе при
 * прикреплении.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
