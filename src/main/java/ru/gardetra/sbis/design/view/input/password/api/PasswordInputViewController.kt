package ru.gardetra.sbis.design.view.input.password.api

import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Контроллер поля ввода пароля: символы скрыты в защищённом режиме [isSecureMode],
 * иконка-глаз справа переключает режим.
 */
class PasswordInputViewController(
    private val singleLineController: SingleLineInputViewController = SingleLineInputViewController()
) : SingleLineInputViewControllerApi by singleLineController {

    /** Защищённый режим: символы пароля скрыты. */
    var isSecureMode: Boolean = true
        set(value) {
            field = value
            inputView.transformationMethod =
                if (value) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            iconView.configure { text = if (value) EYE_ICON else EYE_OPEN_ICON }
            setSelection(this.value.length)
            baseInputView.invalidate()
        }

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        singleLineController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        inputView.keyListener?.let { actualKeyListener = it }
        isSecureMode = true
        iconView.setOnClickListener { isSecureMode = !isSecureMode }
    }

    private companion object {
        const val EYE_ICON = "\u25CE"
        const val EYE_OPEN_ICON = "\u25C9"
    }
}
