package ru.gardetra.sbis.design.view.input.utils

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Объект с адаптерами для взаимодействия [BaseInputView] с двусторонним биндингом.
 * Позволяет обрабатывать события изменения данных внутри view и отображать изменения
 * во viewmodel, к которой привязана view.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = BaseInputView::class,
        attribute = "value",
        method = "getValue"
    )
)
internal object TwoWayInputViewBindings {

    /**
     * Позволяет взять актуальное значение из [BaseInputView] для передачи в tw модель.
     *
     * @param view Источник данных, view с изменённым значением.
     * @return значение [BaseInputView] преобразованное в [String].
     */
    @InverseBindingAdapter(attribute = "value")
    @JvmStatic
    fun getValue(
        view: BaseInputView
    ) = view.value.toString()

    /**
     * Позволяет установить слушатель для [BaseInputView], передаваемый из tw модели.
     *
     * @param view Источник данных, view с изменённым значением.
     * @param listener Слушатель передаваемый из tw модели.
     */
    @BindingAdapter("valueAttrChanged")
    @JvmStatic
    fun setListener(
        view: BaseInputView,
        listener: InverseBindingListener?
    ) {
        // A null listener leaves whatever value-changed callback the view already has.
        listener?.let {
            view.setOnValueChanged { _, _ ->
                listener.onChange()
            }
        }
    }

    /**
     * Позволяет передать обновление данных из tw модели в [BaseInputView].
     *
     * @param view Источник данных, view с изменённым значением.
     * @param text Новое значение [BaseInputView].
     */
    @BindingAdapter("value")
    @JvmStatic
    fun setValue(
        view: BaseInputView,
        text: CharSequence?
    ) {
        // A null value from the model is ignored and the view keeps its current text.
        if (text == null) return
        // An equal value is not written back. This way a change the view reported through onChange
        // and the model echoed back does not set the view again.
        if (text != view.value) {
            view.value = text
        }
    }

    /**
     * Позволяет установить слушатель для [BaseInputView], передаваемый из tw модели,
     * в связке с [onValueChanged], который будет вызван, когда произойдёт изменение значения.
     *
     * @param view Источник данных, view с изменённым значением.
     * @param listener Слушатель передаваемый из tw модели.
     * @param onValueChanged Слушатель изменения значения.
     */
    @BindingAdapter("valueAttrChanged", "onValueChanged")
    @JvmStatic
    fun setListener(
        view: BaseInputView,
        listener: InverseBindingListener?,
        onValueChanged: ((BaseInputView, String) -> Unit)?
    ) {
        listener?.let {
            view.setOnValueChanged { inputView, value ->
                listener.onChange()
                // The model is updated through onChange first, so onValueChanged sees the new
                // value already in the model.
                onValueChanged?.invoke(inputView, value)
            }
        }
    }

    /**
     * Позволяет передать обновление данных из tw модели в [BaseInputView].
     *
     * @param view Источник данных, view с изменённым значением.
     * @param text Новое значение [BaseInputView].
     */
    @BindingAdapter("value")
    @JvmStatic
    fun setValue(
        view: BaseInputView,
        text: String?
    ) = setValue(
        view,
        text as CharSequence?
    )

    /**
     * Позволяет передать обновление данных из tw модели в [BaseInputView].
     */
    @BindingAdapter("value")
    @JvmStatic
    fun setValue(
        view: BaseInputView,
        @StringRes text: Int?
    ) = setValue(
        view,
        text?.run {
            // A null id skips this and reaches setValue as null, so it is ignored. An unknown id
            // throws Resources.NotFoundException.
            view.resources.getString(
                this
            )
        }
    )
}
