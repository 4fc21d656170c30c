@file:JvmName("BindingUtilsKtKt")

package ru.gardetra.sbis.common.util

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * По нажатию на вью выполняется [action]; null снимает обработчик.
 */
@BindingAdapter("actionOnClick")
fun setActionOnClick(view: View, action: (() -> Unit)?) {
    view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
}

/**
 * У шапки действие вешается на кнопку «назад», а не на всю шапку.
 */
@BindingAdapter("actionOnClick")
fun setActionOnClick(toolbar: Toolbar, action: (() -> Unit)?) {
    setActionOnClick(toolbar.getBackBtn(), action)
}

/**
 * Вью видима при [isNotGone], иначе скрыта без места в разметке.
 */
@BindingAdapter("isNotGone")
fun setNotGone(view: View, isNotGone: Boolean) {
    view.visibility = if (isNotGone) View.VISIBLE else View.GONE
}
