package ru.gardetra.sbis.login.screens.reg.billing.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Обработчик изменения значения поля "ИНН".
 *
 * @property viewImpl [BillingViewImpl] Вью-слой экрана
 */
internal class InnValueChangedListener(private val viewImpl: BillingViewImpl) :
    (BaseInputView, String) -> Unit {
    override fun invoke(view: BaseInputView, value: String) {
        // The clear button shows only while INN has text. Every change is dispatched, including a
        // change to empty.
        view.setClearVisible(value.isNotEmpty())
        viewImpl.dispatch(BillingView.Event.OnInnValueChanged(value))
    }
}
