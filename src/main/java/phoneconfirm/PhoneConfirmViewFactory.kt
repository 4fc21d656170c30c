/*
 * Provides a lambda that binds a root view to the phone-confirmation binding and wraps it in a new
 * view.
 */
package phoneconfirm

import android.view.View

import ru.gardetra.sbis.login.databinding.AuthRegistrationPhoneConfirmBinding
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmViewImpl

internal object PhoneConfirmViewFactory {

    val instance = { rootView: View ->
        PhoneConfirmViewImpl(AuthRegistrationPhoneConfirmBinding.bind(rootView))
    }
}
