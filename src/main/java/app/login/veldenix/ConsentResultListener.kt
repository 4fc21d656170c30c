/*
 * Handles a fragment result for the social-network input screen. If the bundle says agreement was
 * given, it sends AgreementGiven to the store, then navigates back.
 */
package app.login.veldenix

import android.os.Bundle
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController

internal class ConsentResultListener(
    private val controller: SocInputController
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, so no intent is sent.
        if (bundle.getBoolean("ConsentFragment.ARG_AGREEMENT_GIVEN", false)) {
            controller.store.accept(SocInputStore.Intent.AgreementGiven)
        }
        controller.router.navigateBack()
    }
}
