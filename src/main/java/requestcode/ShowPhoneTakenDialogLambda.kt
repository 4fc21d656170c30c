/*
 * Shows a confirmation dialog for a phone number that is already taken, with the number and a
 * fixed subtitle as content.
 */
package requestcode

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.login.common.R

class ShowPhoneTakenDialogLambda constructor(phoneNumber: String) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    val phoneNumber = phoneNumber
    public override fun invoke(p1: Any?, p2: Any?): Unit {
        val fragment = p1 as RequestCodeFragment
        val fragmentManager = p2 as FragmentManager
        val subtitle = fragment.getString(R.string.auth_common_phone_taken_or_enter)
        val provider = BaseContentProvider(phoneNumber, subtitle)
        // The cancel and enter buttons come from CancelEnterButtonsProvider. The chosen button
        // goes to ConfirmationResultHandler, which on OK opens login with the view model's stored
        // phone.
        ConfirmationDialog(provider, CancelEnterButtonsProvider) { container, buttonId -> ConfirmationResultHandler(container, buttonId) }
                .show(fragmentManager)
        return Unit
    }
}
