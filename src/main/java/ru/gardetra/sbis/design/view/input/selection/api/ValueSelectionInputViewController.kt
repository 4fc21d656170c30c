package ru.gardetra.sbis.design.view.input.selection.api

import android.util.AttributeSet
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Контроллер поля выбора значения: однострочное поле и видимость иконки списка [isIconVisible].
 */
class ValueSelectionInputViewController(
    private val singleLineController: SingleLineInputViewController = SingleLineInputViewController()
) : SingleLineInputViewControllerApi by singleLineController {

    /** Видимость иконки списка. */
    var isIconVisible: Boolean = true
        set(value) {
            field = value
            updatePropertyCallback.onChange()
        }

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        singleLineController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
    }

    override fun updateOnPropertiesChanged(): Boolean {
        val isChanged = singleLineController.updateOnPropertiesChanged()
        val isIconChanged = iconView.configure { isVisible = isIconVisible }
        if (isIconChanged) safeRequestLayout(baseInputView)
        return isChanged || isIconChanged
    }
}
