package app.loginsettings

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

/**
 * The kind fixed at construction selects the branch that every call runs, and each branch casts
 * its argument without a check, so a kind paired with the wrong payload throws ClassCastException.
 */
internal class LoginSettingsCallback(
    private val viewModel: LoginSettingsViewModel,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        when (kind) {
            // onInfoLoaded
            1 -> {
                val settings = p1 as LoginSettingsInfo
                viewModel.updateSettings(settings)
                // The progress indicator is hidden only after the settings are applied.
                viewModel.progressVisible.set(false)
            }
            // onVerified
            0 -> {
                // The cast only checks the event's type; its contents are never read.
                p1 as ContactVerifiedEvent
                viewModel.onCodeConfirmed()
            }
            // updateContacts
            3 -> {
                val contacts = (p1 as LoginSettingsInfo).contacts
                viewModel.contactItems = viewModel.mapContacts(contacts)
            }
            // handleError
            else -> {
                // Any kind other than 0, 1 or 3, including 2, ends here and must receive a
                // Throwable.
                viewModel.handleError(p1 as Throwable)
            }
        }

    }
}
