package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.ViewGroup

/** Измеренная высота вью вместе с её верхним и нижним внешними отступами. */
fun View.getFullMeasuredHeight(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return measuredHeight + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
}

/** Измеренная ширина вью вместе с её начальным и конечным внешними отступами. */
fun View.getFullMeasuredWidth(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return measuredWidth + (params?.marginStart ?: 0) + (params?.marginEnd ?: 0)
}
