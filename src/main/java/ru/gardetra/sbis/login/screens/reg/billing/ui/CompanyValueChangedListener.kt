package ru.gardetra.sbis.login.screens.reg.billing.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Обработчик изменения значения поля "ФИО".
 *
 * @property viewImpl [BillingViewImpl] Вью-слой экрана
 */
internal class CompanyValueChangedListener(private val viewImpl: BillingViewImpl) :
    (BaseInputView, String) -> Unit {
    override fun invoke(view: BaseInputView, value: String) {
        // This is attached to the full-name field, yet it reports the same event as the
        // organisation title.
        viewImpl.dispatch(BillingView.Event.OnCompanyValueChanged(value))
    }
}
