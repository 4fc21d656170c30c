package ru.gardetra.sbis.login.screens.reg.billing.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Обработчик изменения значения поля "КПП".
 *
 * @property viewImpl [BillingViewImpl] Вью-слой экрана
 */
internal class KppValueChangedListener(private val viewImpl: BillingViewImpl) :
    (BaseInputView, String) -> Unit {
    override fun invoke(view: BaseInputView, value: String) {
        // Every change is forwarded as is, including empty. Unlike INN, no clear button is
        // toggled.
        viewImpl.dispatch(BillingView.Event.OnKppValueChanged(value))
    }
}
