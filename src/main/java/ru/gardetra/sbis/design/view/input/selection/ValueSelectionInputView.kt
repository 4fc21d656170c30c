package ru.gardetra.sbis.design.view.input.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.selection.api.ValueSelectionInputViewController
import ru.gardetra.sbis.design.view.input.selection.utils.style.ValueSelectionStyleHolder
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Поле выбора значения: значение только для чтения и иконка списка справа (текст иконки и её
 * видимость — атрибуты inputView_iconText и inputView_isIconVisible). Значение выбирают по
 * нажатию на поле или на иконку.
 */
class ValueSelectionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, ValueSelectionInputViewController()) {

    private val styleHolder = ValueSelectionStyleHolder()

    init {
        controller.attach(inputView = this, attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = defStyleRes)
        styleHolder.loadStyle(context, attrs, defStyleAttr, defStyleRes)
        readOnly = true
        controller.iconView.configure { text = styleHolder.property.iconText }
        (controller as ValueSelectionInputViewController).isIconVisible = styleHolder.property.isIconVisible
    }

    /** Слушатель нажатия на иконку списка; null — без слушателя. */
    fun setOnListIconClickListener(listener: View.OnClickListener?) {
        controller.iconView.setOnClickListener(listener?.let { TextLayout.OnClickListener { _, _ -> it.onClick(this) } })
    }
}
