/*
 * Forwards the billing screen's navigation requests to the shared HostRouter: going back, showing
 * an error as a confirmation dialog, and opening the organization selection panel.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class BillingRouter @Inject constructor(private val hostRouter: HostRouter) : FragmentRouter() {

    fun navigateBack() {
        hostRouter.navigateBack()
    }

    /**
     * A null message is passed on unchanged inside AuthDialogParams.
     */
    fun showErrorDialog(message: String?) {
        hostRouter.showConfirmationDialog(AuthDialogParams(message = message))
    }

    fun showSelectOrgPanel(accountType: AccountType) {
        hostRouter.showSelectOrgPanel(accountType)
    }
}
