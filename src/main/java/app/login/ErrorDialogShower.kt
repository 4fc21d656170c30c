package app.login

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class ErrorDialogShower(
    private val message: String?,
    private val detail: String,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        p1 as SsoPanelFragment
        p2 as FragmentManager

        // Only a null message falls back to the generic SSO error text; an empty one is shown as
        // it is.
        val title = message ?: p1.requireContext().getString(R.string.auth_sso_error)
        // The dialog is shown on the manager passed as p2, under the fixed tag SSO_ERROR_TAG.
        ConfirmationDialog(
            BaseContentProvider(title, detail),
            DialogObjectFactory.okButtonInstance,
            ConfirmationDialogStyle.ERROR,
            "SSO_ERROR_TAG",
        ).show(p2)
    }
}
