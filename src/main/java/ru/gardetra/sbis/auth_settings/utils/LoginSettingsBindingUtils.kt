package ru.gardetra.sbis.auth_settings.utils

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Установка элементов созданной для них вью модели в адаптер.
 */
@BindingAdapter("items")
fun RecyclerView.setItemsToViewModelAdapter(items: List<Any>) {
    // The RecyclerView must already have a ViewModelAdapter set before this binding runs.
    // Otherwise the cast throws.
    val adapter = this.adapter as ViewModelAdapter
    adapter.reload(items)
}

/**
 * Action для кнопки действия.
 */
@BindingAdapter("sbisRoundButtonAction")
fun SbisRoundButton.setSbisRoundButtonAction(action: () -> Unit) {
    // This replaces any click listener set earlier, so the bound action is the only click handler.
    setOnClickListener { action() }
}

/**
 * Установка цвета атрибута вью модели в [TextView].
 */
@BindingAdapter("textColorAttr")
fun TextView.setTextColorAttr(@AttrRes attrResId: Int) {
    // If the attribute does not resolve in the current theme, the text color is left unchanged.
    ThemeUtil.getDataFromAttrOrNull<Int>(
        context,
        attrResId
    )?.let {
        setTextColor(it)
    }
}
