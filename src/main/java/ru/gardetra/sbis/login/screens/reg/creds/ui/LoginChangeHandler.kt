/*
 * Turns each login field text change into an OnLoginChanged event, dispatched through the owning
 * CredsViewImpl.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

internal class LoginChangeHandler(
    private val impl: CredsViewImpl,
) : (BaseInputView, String) -> Unit {
    override fun invoke(view: BaseInputView, text: String) {
        impl.dispatch(CredsView.Event.OnLoginChanged(text))
    }
}
