/*
 * Turns an agreement result bundle into a store intent, then always navigates back, whether or not
 * agreement was given.
 */
package entryscreen

import android.os.Bundle
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController

internal class AgreementResultListener(private val controller: EntryController) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle without this key counts as no agreement, so no intent is sent.
        val agreementGiven = bundle.getBoolean("ConsentFragment.ARG_AGREEMENT_GIVEN", false)
        if (agreementGiven) {
            controller.store.accept(EntryStore.Intent.AgreementGiven)
        }
        controller.router.navigateBack()
    }
}
