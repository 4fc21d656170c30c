@file:JvmName("BindingKt")

package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Вью видима при [visible], иначе скрыта без места в разметке.
 */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
