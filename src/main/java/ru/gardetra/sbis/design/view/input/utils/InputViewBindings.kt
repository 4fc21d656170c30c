package ru.gardetra.sbis.design.view.input.utils

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * Расширение для биндинга для DataBinding.
 * Позволяет в xml указать лямбду, которая будет вызвана при нажатии по всему полю.
 * Позволяет вызвать любую функцию до которой есть доступ в классе view в который добавлено расширение.
 *
 * @param onFieldClick Функция, помеченная как событие нажатия на поле.
 * @param onFocusReceives Получать ли фокус при нажатии на элемент.
 */
@BindingAdapter(value = ["onFieldClickListener", "onFocusReceives"], requireAll = false)
fun BaseInputView.setOnFieldClickListener(
    onFieldClick: ((view: View) -> Unit)?,
    onFocusReceives: Boolean = false
) {
    // A null lambda sets a null click listener, clearing any earlier one.
    setOnFieldClickListener(onFieldClick?.let { click -> View.OnClickListener { click(it) } })
    // With the flag false the focus listener is left as it was, not cleared.
    if (onFocusReceives) {
        setOnFocusChangeListener(
            onFieldClick?.let { click ->
                View.OnFocusChangeListener { view, hasFocus -> if (hasFocus) click(view) }
            }
        )
    }
}

/**
 * Расширение для биндинга для DataBinding.
 * Позволяет в xml указать лямбду, которая будет вызвана при нажатии по всему полю.
 * Позволяет вызвать любую функцию до которой есть доступ в классе view в который добавлено расширение.
 *
 * @param onFieldClick Функция, помеченная как событие нажатия на поле.
 * @param onFocusReceives Получать ли фокус при нажатии на элемент.
 */
@Suppress("InvalidBindingAdapter", "unused")
@BindingAdapter(value = ["onFieldClickListener", "onFocusReceives"], requireAll = false)
fun BaseInputView.setOnFieldClickListener(
    onFieldClick: (() -> Unit)?,
    onFocusReceives: Boolean = false
) {
    setOnFieldClickListener(onFieldClick?.let { click -> View.OnClickListener { click() } })
    if (onFocusReceives) {
        setOnFocusChangeListener(
            onFieldClick?.let { click ->
                View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) click() }
            }
        )
    }
}

/**
 * Расширение для биндинга для DataBinding.
 * Позволяет в xml указать лямбду, которая будет вызвана при нажатии по всему полю.
 * Позволяет вызвать любую функцию до которой есть доступ в классе view в который добавлено расширение.
 *
 * @param onFieldClick Функция, помеченная как событие нажатия на поле.
 * @param onFocusReceives Получать ли фокус при нажатии на элемент.
 * @param onFocusReceivesOnIconClick Получать ли фокус при нажатии на иконку поля (если она есть).
 */
@Suppress("InvalidBindingAdapter", "unused")
@BindingAdapter(
    value = [
        "onFieldClickListener",
        "onFocusReceives",
        "onFocusReceivesOnIconClick"
    ]
)
/**
 * There is no requireAll = false, so this adapter applies only when all three attributes are set
 * in xml.
 */
fun ValueSelectionInputView.setOnFieldClickListener(
    onFieldClick: ((view: View) -> Unit)?,
    onFocusReceives: Boolean = false,
    onFocusReceivesOnIconClick: Boolean = false
) {
    (this as BaseInputView).setOnFieldClickListener(onFieldClick, onFocusReceives)
    // The icon listener does not depend on onFocusReceives. With the icon flag false it is set to
    // null, dropping any earlier icon listener.
    setOnListIconClickListener(
        if (onFocusReceivesOnIconClick) View.OnClickListener { onFieldClick?.invoke(it) } else null
    )
}

/**
 * Расширение для биндинга для DataBinding.
 * Позволяет в xml указать лямбду, которая будет вызвана при нажатии по всему полю.
 * Позволяет вызвать любую функцию до которой есть доступ в классе view в который добавлено расширение.
 *
 * @param onFieldClick Функция, помеченная как событие нажатия на поле.
 * @param onFocusReceives Получать ли фокус при нажатии на элемент.
 * @param onFocusReceivesOnIconClick Получать ли фокус при нажатии на иконку поля (если она есть).
 */
@Suppress("InvalidBindingAdapter", "unused")
@BindingAdapter(
    value = [
        "onFieldClickListener",
        "onFocusReceives",
        "onFocusReceivesOnIconClick"
    ]
)
fun ValueSelectionInputView.setOnFieldClickListener(
    onFieldClick: (() -> Unit)?,
    onFocusReceives: Boolean = false,
    onFocusReceivesOnIconClick: Boolean = false
) {
    (this as BaseInputView).setOnFieldClickListener(onFieldClick, onFocusReceives)
    // The same icon rule as the view-lambda overload, with a callback that takes no view.
    setOnListIconClickListener(
        if (onFocusReceivesOnIconClick) View.OnClickListener { onFieldClick?.invoke() } else null
    )
}
