/*
 * Phone input listener that ignores the new text and dispatches a bare value-changed event through
 * the view.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

internal class PhoneValueChangedLambda(
    private val viewImpl: PhoneConfirmViewImpl
) : (BaseInputView, String)-> Unit {

    override operator fun invoke(view: BaseInputView, value: String) {
        viewImpl.dispatch(PhoneConfirmView.Event.OnPhoneValueChanged)
    }
}
