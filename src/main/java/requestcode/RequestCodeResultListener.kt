/*
 * Routes fragment results for RequestCodeFragment to its view model, with kind choosing the
 * handler. A kind of 0 forwards the whole bundle as a flash call result, and any other value reads
 * the consent flag and passes it on.
 */
package requestcode

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment

class RequestCodeResultListener constructor(fragment: RequestCodeFragment, kind: Int) : FragmentResultListener {

    val kind: Int

    val fragment: RequestCodeFragment

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 ->
                fragment.viewModel.onFlashCallResult(bundle)
            else -> {
                // read but not used
                val defaultValue = RequestCodeFragment.DEFAULT_VALUE
                // A missing key counts as no agreement.
                val agreementGiven = bundle.getBoolean("ConsentFragment.ARG_AGREEMENT_GIVEN", false)
                fragment.viewModel.handleAgreementResult(agreementGiven)
            }
        }
    }

    init {
        this.kind = kind
        this.fragment = fragment
    }
}
