@file:JvmName("AuthDataBindingUtilsKt")

package ru.gardetra.sbis.login.common.utils.extentions

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * При смене фокуса вью вызывается [action] с вью и признаком фокуса; null снимает обработчик.
 */
@BindingAdapter("focusChangeAction")
fun setFocusChangeAction(view: View, action: ((View, Boolean) -> Unit)?) {
    view.onFocusChangeListener =
        if (action == null) null else View.OnFocusChangeListener { v, hasFocus -> action(v, hasFocus) }
}
