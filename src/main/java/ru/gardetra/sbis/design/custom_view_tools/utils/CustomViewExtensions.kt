@file:JvmName("CustomViewExtensionsKt")
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Переводит [value] dp в пиксели. */
fun Context.dp(value: Int): Int = dp(value.toFloat())
fun Context.dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()
fun View.dp(value: Int): Int = context.dp(value)
fun View.dp(value: Float): Int = context.dp(value)

/** Переводит [value] sp в пиксели. */
fun Context.sp(value: Int): Int = sp(value.toFloat())
fun Context.sp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics).roundToInt()
fun View.sp(value: Int): Int = context.sp(value)
fun View.sp(value: Float): Int = context.sp(value)

/** Располагает view в точке [x], [y] с её измеренными размерами. */
fun View.layout(x: Int, y: Int) {
    layout(x, y, x + measuredWidth, y + measuredHeight)
}

/** Запрашивает перестроение, даже если view уже в процессе layout (запрос откладывается). */
fun View.safeRequestLayout() {
    if (isInLayout) post { requestLayout() } else requestLayout()
    invalidate()
}

/** Ширина текста [text] в пикселях, округлённая вверх. */
fun Paint.getTextWidth(text: CharSequence, start: Int = 0, end: Int = text.length, byLayout: Boolean = false): Int =
    if (byLayout && this is TextPaint) ceil(android.text.Layout.getDesiredWidth(text, start, end, this)).toInt()
    else ceil(measureText(text, start, end).toDouble()).toInt()

/** Высота строки текста этой кистью. */
fun Paint.getTextHeight(): Int = fontMetricsInt.let { it.descent - it.ascent }

/** Запрашивает перестроение [view] (форма вызова без receiver). */
@JvmName("safeRequestLayoutOf")
fun safeRequestLayout(view: View) = view.safeRequestLayout()
