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

/**
 * Вью и все вложенные вью доступны при [enabled].
 */
@BindingAdapter("zetEnable")
fun zetEnable(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    (view as? android.view.ViewGroup)?.let { group ->
        for (i in 0 until group.childCount) zetEnable(group.getChildAt(i), enabled)
    }
}
