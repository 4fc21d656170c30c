/*
 * Checks the entered phone-or-email value by running the email check and then the phone check on
 * the io dispatcher, then either dispatches an error message or records which check passed and
 * publishes a label that shows the agreement panel.
 */
package entry.coroutines

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

internal class RegClickCoroutine(
    private val requestDelegate: RequestDelegate,
    private val clicked: EntryStore.Intent.RegClicked
) {
    suspend operator fun invoke() {
        val emailValid = withContext(requestDelegate.dispatchers.io) { EmailValidation(requestDelegate, clicked)() }
        val phoneValid = withContext(requestDelegate.dispatchers.io) { ValidatePhoneCoroutine(requestDelegate, clicked)() }
        // Either check passing is enough, and when both pass the flag sent below is still true.
        val isValid = emailValid || phoneValid
        if (!isValid) {
            requestDelegate.executor.dispatch(EntryStoreFactory.Msg.RegPhoneOrEmailError)
        } else {
            requestDelegate.executor.dispatch(
                EntryStoreFactory.Msg.UpdateIsRegPhone(phoneValid)
            )
            requestDelegate.executor.publish(
                EntryStore.Label.ShowAgreementPanel
            )
        }
    }
}
