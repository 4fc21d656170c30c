@file:JvmName("BindingAdapters")

package ru.gardetra.sbis.common.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Вью видима при [isVisible], иначе скрыта без места в разметке.
 */
@BindingAdapter("isVisibilityOrGone")
fun isVisibilityOrGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
