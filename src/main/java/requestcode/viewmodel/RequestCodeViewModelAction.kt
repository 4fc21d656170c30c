package requestcode.viewmodel

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel

/**
 * id 0 navigates back; any other id records the resolved recipient, then opens the check-code
 * dialog.
 */
class RequestCodeViewModelAction(val viewmodel: RequestCodeViewModel, val id: Int) : (() -> Unit) {
    override fun invoke() {
        if (id == 0) {
            viewmodel.router.navigateBack()
        } else {
            viewmodel.pinCodeRepository.setCurrentRecipient(viewmodel.resolveRecipient())
            viewmodel.router.showCheckCodeDialog(viewmodel.resolveRecipient())
        }

    }
}
