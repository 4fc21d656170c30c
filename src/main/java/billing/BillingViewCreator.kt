/*
 * Turns an inflated View into a billing registration view by binding it to the generated binding
 * class.
 */
package billing

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthRegistrationBillingBinding
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingViewImpl

internal class BillingViewCreator : (View) -> BillingViewImpl {
    override fun invoke(view: View) = BillingViewImpl(AuthRegistrationBillingBinding.bind(view))

    companion object {
        val instance = BillingViewCreator()
    }
}
