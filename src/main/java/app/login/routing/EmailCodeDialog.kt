/*
 * Opens a pin code prompt for a recovery code sent by email. It is shown through the router's pin
 * code feature, over the host fragment passed as the first untyped argument.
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

class EmailCodeDialog(private val router: HostRouter, private val email: String) : (Any, Any) -> Unit {
  override fun invoke(p1: Any, p2: Any) {
    p1 as HostFragment
    p2 as FragmentManager
    // The subtitle is a formatted string resource with the email address filled in. The prompt
    // confirms as soon as input is complete.
    router.pinCodeFeature.show(
      p1, PinCodeUseCase.Custom(
        PinCodeConfiguration(
          SbisMobileIcon.Icon.smi_Mail,
          R.string.auth_recovery_code_sent,
          p1.getString(R.string.auth_email_sent_to, email),
          false,
          false,
          transportType = PinCodeTransportType.EMAIL,
          confirmationType = ConfirmationType.INPUT_COMPLETION
        )
      )
    )
  }
}
