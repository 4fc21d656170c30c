/*
 * Handles a confirmation dialog's answer: OK moves to the login screen with the stored phone, and
 * every answer closes the container.
 */
package requestcode

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

object ConfirmationResultHandler : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    public override fun invoke(p1: Any?, p2: Any?): Unit {
        val container = p1 as SbisContainerImpl
        if (p2 as ConfirmationButtonId == ConfirmationButtonId.OK) {
            // The lookup is scoped to the parent fragment, so this reuses that screen's
            // RequestCodeViewModel, and a null phone is sent as an empty string.
            val viewModel = ViewModelProvider(container.requireParentFragment()).get(RequestCodeViewModel::class.java)
            viewModel.moveToLoginScreenWithPhone(viewModel.recipientPhone.value ?: "", true)
        }
        container.viewModel.closeContainer()
        return Unit
    }
}
