package ru.gardetra.sbis.design_dialogs.multipicker

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.gardetra.sbis.design.design_dialogs.databinding.DesignDialogsMultiPickerContainerBinding

/**
 * Несколько барабанов выбора в ряд, по одному на секцию [MultiPickerDataItem].
 */
class MultiPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: DesignDialogsMultiPickerContainerBinding =
        DesignDialogsMultiPickerContainerBinding.bind(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })

    private var onChangeListener: (() -> Unit)? = null

    init {
        addView(binding.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_HORIZONTAL))
    }

    /** Заменяет секции на [sections]. */
    fun setSections(sections: List<MultiPickerDataItem>) {
        binding.designDialogsPickersContainer.removeAllViews()
        sections.forEach {
            binding.designDialogsPickersContainer.addView(
                createMultiPicker(it),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /** Слушатель смены значения любой секции. */
    fun setOnChangeListener(listener: () -> Unit) {
        onChangeListener = listener
    }

    /** Создаёт барабан секции [dataItem] в её стиле. */
    fun createMultiPicker(dataItem: MultiPickerDataItem): MultiPicker {
        val pickerContext = if (dataItem.layoutStyle != 0) ContextThemeWrapper(context, dataItem.layoutStyle) else context
        return MultiPicker(pickerContext, dataItem).apply {
            setOnValueChangedListener { _, _, _ -> onChangeListener?.invoke() }
        }
    }

    /** Выбранная позиция секции с тегом [tag], [DEFAULT_VALUE] - если такой секции нет. */
    fun getPosition(tag: String): Int =
        binding.designDialogsPickersContainer.findViewWithTag<MultiPicker>(tag)?.value ?: DEFAULT_VALUE

    companion object {
        /** Позиция по умолчанию: первое значение. */
        const val DEFAULT_VALUE = 0
    }
}
