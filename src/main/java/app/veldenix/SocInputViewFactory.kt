/*
 * On each call, binds the given view with the registration input binding and wraps that binding in
 * a new SocInputViewImpl.
 */
package app.veldenix

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthRegistrationVeldeNixInputBinding
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputViewImpl

internal object SocInputViewFactory:(View) -> SocInputViewImpl {
    override fun invoke(view: View): SocInputViewImpl =
        SocInputViewImpl(AuthRegistrationVeldeNixInputBinding.bind(view))
}
