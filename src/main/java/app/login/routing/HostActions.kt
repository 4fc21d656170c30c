/*
 * Runs one of four host-level actions, selected by an integer code; the companion exposes one
 * shared instance for each code. Codes 0 to 2 expect the host fragment and a fragment manager: 0
 * dismisses the dialog tagged PIN_CREATION_TAG, 1 reports an account login to the host's context,
 * and 2 shows the biometry setup screen. Any other code expects a container view model and a
 * confirmation button id, and it closes the container whichever button was pressed.
 */
package app.login.routing

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment

class HostActions(private val action: Int) : (Any, Any) -> Unit {

  override fun invoke(p1: Any, p2: Any) {
    when (action) {
      0 -> {
        p1 as HostFragment
        val fm = p2 as FragmentManager
        // The safe cast and safe call turn this into a no-op when no dialog with that tag exists.
        val fragment = fm.findFragmentByTag("PIN_CREATION_TAG") as? DialogFragment
        fragment?.dismiss()
      }
      1 -> {
        p1 as HostFragment
        val fm = p2 as FragmentManager
        (p1.context as AuthenticationListener).onAccountLogin()
      }
      2 -> {
        p1 as HostFragment
        val fm = p2 as FragmentManager
        BiometrySetupFragment().show(fm, "BIO_SETUP_TAG")
      }
      else -> {
        val model = p1 as ContainerViewModel
        val id = p2 as ConfirmationButtonId
        model.closeContainer()
      }
    }
  }

  companion object {
    val dismissPinAction = HostActions(0)
    val accountLoginAction = HostActions(1)
    val biometrySetupAction = HostActions(2)
    val closeContainerAction = HostActions(3)
  }
}
