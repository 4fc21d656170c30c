/*
 * Shows a warning confirmation dialog with OK and cancel buttons on the given fragment manager.
 * Its title and subtitle come from the host fragment's string resources. The class holds no state,
 * so the companion keeps one shared instance.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OkCancelButtonsFactory
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostFragment

class ChangeClientDialog : (Any, Any) -> Unit {

  override fun invoke(p1: Any, p2: Any) {
    p1 as HostFragment
    p2 as FragmentManager
    val provider = BaseContentProvider(
      p1.getString(R.string.auth_change_client_title),
      p1.getString(R.string.auth_change_client_subtitle)
    )
    val dialog = ConfirmationDialog(
      provider,
      OkCancelButtonsFactory,
      ConfirmationDialogStyle.WARNING,
      "CHANGE_CLIENT_TAG"
    )
    // Tapping outside must not close the dialog, so the user has to press a button. The copy
    // leaves every other container parameter as it was.
    dialog.containerParameters = dialog.containerParameters.copy(shouldDismissByTapOutside = false)
    dialog.show(p2)
  }

  companion object {
    val changeClientDialog = ChangeClientDialog()
  }
}
