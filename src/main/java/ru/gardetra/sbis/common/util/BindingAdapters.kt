@file:JvmName("BindingAdapters")

package ru.gardetra.sbis.common.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Показать view или скрыть его полностью (GONE).
 */
@BindingAdapter("isVisibilityOrGone")
fun isVisibilityOrGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
