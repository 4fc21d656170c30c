package ru.gardetra.sbis.login.screens.reg.billing.ui

import android.view.View

/**
 * Слушатель нажатия на выбор организации.
 *
 * @param billingViewImpl View, в которую отправляется событие нажатия
 */
internal class SelectOrgClickListener(private val billingViewImpl: BillingViewImpl) : Function1<View, Unit> {
    /**
     * The clicked view is ignored, and every click sends the same event.
     */
    override fun invoke(p1: View) {
        billingViewImpl.dispatch(BillingView.Event.OnSelectOrgClicked)
    }
}
