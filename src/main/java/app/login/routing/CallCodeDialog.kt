/*
 * Opens a pin code prompt for confirming a code delivered by phone call, using the pin code
 * feature held by the router. Callers pass the host fragment and a fragment manager as untyped
 * arguments, and the host fragment becomes the owner of the prompt.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

class CallCodeDialog(private val router: HostRouter) : (Any, Any) -> Unit {

  override fun invoke(p1: Any, p2: Any) {
    // Both casts throw ClassCastException if the arguments have any other type.
    p1 as HostFragment
    p2 as FragmentManager
    // The prompt confirms as soon as input is complete. The title of its custom link button comes
    // from the auth_with_password string, and no subtitle is given.
    router.pinCodeFeature.show(
      p1, PinCodeUseCase.Custom(
        PinCodeConfiguration(
          SbisMobileIcon.Icon.smi_phoneRing,
          R.string.auth_pin_code_confirmation_header,
          null,
          false,
          false,
          transportType = PinCodeTransportType.CALL,
          confirmationType = ConfirmationType.INPUT_COMPLETION,
          body = R.string.auth_check_code_by_call_text,
          customLinkButtonTitle = R.string.auth_with_password
        )
      )
    )
  }
}
