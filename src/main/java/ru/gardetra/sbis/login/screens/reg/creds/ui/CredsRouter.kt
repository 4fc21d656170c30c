/*
 * Sends the credentials screen's back navigation and error dialogs on to the host router.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class CredsRouter @Inject constructor(private val hostRouter: HostRouter) : FragmentRouter() {
    fun navigateBack() = hostRouter.navigateBack()

    /**
     * A null message is passed into the dialog params unchanged.
     */
    fun showErrorMessage(errorMessage: String?) {
        val params = AuthDialogParams(message = errorMessage)
        hostRouter.showConfirmationDialog(params)
    }
}
