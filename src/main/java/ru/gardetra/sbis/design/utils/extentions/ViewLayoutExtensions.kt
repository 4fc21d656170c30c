package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.ViewGroup

/** Задать внешние отступы вью (если её параметры разметки их поддерживают). */
fun View.setMargins(left: Int = marginParams()?.leftMargin ?: 0, top: Int = marginParams()?.topMargin ?: 0,
                    right: Int = marginParams()?.rightMargin ?: 0, bottom: Int = marginParams()?.bottomMargin ?: 0) {
    val params = marginParams() ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** Задать левый и правый внешние отступы. */
fun View.setHorizontalMargin(left: Int, right: Int) = setMargins(left = left, right = right)

/** Задать верхний внешний отступ. */
infix fun View.setTopMargin(top: Int) = setMargins(top = top)

/** Задать левый внешний отступ. */
infix fun View.setLeftMargin(left: Int) = setMargins(left = left)

/** Задать правый внешний отступ. */
infix fun View.setRightMargin(right: Int) = setMargins(right = right)

/** Задать нижний внешний отступ. */
infix fun View.setBottomMargin(bottom: Int) = setMargins(bottom = bottom)

/** Задать верхний внешний отступ, если он изменился. */
fun View.updateTopMargin(top: Int) {
    if (marginParams()?.topMargin != top) setTopMargin(top)
}

/** Задать нижний внутренний отступ. */
infix fun View.setBottomPadding(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)

/** Задать верхний внутренний отступ. */
infix fun View.setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

/** Задать левый внутренний отступ. */
infix fun View.setLeftPadding(left: Int) = setPadding(left, paddingTop, paddingRight, paddingBottom)

/** Задать правый внутренний отступ. */
infix fun View.setRightPadding(right: Int) = setPadding(paddingLeft, paddingTop, right, paddingBottom)

/** Показать вью. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Скрыть вью. */
fun View.hide() {
    visibility = View.GONE
}

private fun View.marginParams(): ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams

/** Задаёт [view] ширину [width] в пикселях. */
fun applyWidth(view: View, width: Int) {
    view.layoutParams = view.layoutParams?.apply { this.width = width }
        ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** Внутренние отступы вью: left, top, right, bottom. */
fun View.getPaddings(): android.graphics.Rect = android.graphics.Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

/** Внешние отступы вью: left, top, right, bottom. */
data class ViewMargins(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Внутренние отступы вью: left, top, right, bottom. */
data class ViewPaddings(val left: Int, val top: Int, val right: Int, val bottom: Int)
