/*
 * Adapts the input view's change callback, which takes a view and a string, into an event: it
 * ignores the view and dispatches OnPhoneChanged with the new text through the given view
 * implementation.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

internal class PhoneChangedListener(private val impl: PelreVioViewImpl) : (BaseInputView, String) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") view: BaseInputView, phone: String) {
        impl.dispatch(PelreVioView.Event.OnPhoneChanged(phone))
    }

}
