package ru.gardetra.sbis.login.screens.reg.billing.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Слушатель значения поля с именем организации.
 *
 * @param billingViewImpl View, в которую отправляется событие изменения значения
 */
internal class CompanyValueListener(private val billingViewImpl: BillingViewImpl) : Function2<BaseInputView, String, Unit> {
    override fun invoke(p1: BaseInputView, str: String) {
        // The clear button is shown only while the field has text, so an empty value hides it.
        p1.setClearVisible(str.isNotEmpty())
        billingViewImpl.dispatch(BillingView.Event.OnCompanyValueChanged(str))
    }
}
