package ru.gardetra.sbis.design.view.input.mask.phone

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewApi
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Реализация инпута телефона.
 *
 * @see BaseInputView
 */
class PhoneInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.phoneInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.PhoneInputViewTheme,
        controller: PhoneInputViewController = PhoneInputViewController()
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller), PhoneInputViewApi {

    /**
     * Attaches the controller with the same attributes and styles before any delegated property
     * below is used. Those properties read and write the controller's state, and the view keeps no
     * copy of it.
     */
    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /**
    Страна, для которой формируем номер телефона, задается кодом.
     */
    override var countryCode: String by controller::countryCode

    /**
    Получить цифровой код страны, для которой сейчас формируется номер.
     */
    override val countryCodeNumber: String by controller::countryCodeNumber

    /**
    Установить формат номера телефона, который необходимо использовать.
     */
    override var phoneFormat: PhoneFormat by controller::phoneFormat
}
