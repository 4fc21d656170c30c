/*
 * Runs one of several login-settings actions on the view model when invoked without arguments,
 * picked by kind. The actions open the contact-confirmation or login-type screens, switch the
 * login type to NONE or SMS_AUTH, or start email or phone verification. Kinds 0 to 4 pick fixed
 * branches, and any other value falls through to the SMS toggle.
 */
package app.loginsettings

import app.callbacks.reference.DelegatingFunction1
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError

class LoginSettingsAction(
    private val viewModel: LoginSettingsViewModel,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke() {
        when (kind) {
            // changeContact
            1 -> {
                // The !! throws NullPointerException if currentType holds null.
                viewModel.router.showContactConfirmation(viewModel.currentType.get()!!)
            }
            // showChangeType
            0 -> {
                if (viewModel.networkUtils.isConnected) {
                    viewModel.router.showChangeType(
                        viewModel.repository.getAvailableLoginTypes(),
                        viewModel.currentType.get()!!,
                        DelegatingFunction1(viewModel, 4)
                    )
                } else {
                    // Without a connection the type screen is not opened; an
                    // InternetConnectionError goes through the view model's error handling
                    // instead.
                    viewModel.handleError(InternetConnectionError())
                }
            }
            // hide
            2 -> {
                viewModel.currentType.set(LoginType.NONE)
                viewModel.visibleContactItems.clear()
                viewModel.fabVisible.set(false)
            }
            // verifyEmail
            3 -> {
                viewModel.verifyEmail()
            }
            // verifyPhone
            4 -> {
                viewModel.verifyPhone()
            }
            // smsToggle
            else -> {
                viewModel.currentType.set(LoginType.SMS_AUTH)
                // The list is cleared before it is refilled, so it ends up holding only phone
                // contacts and no entries left from an earlier type.
                viewModel.visibleContactItems.clear()
                viewModel.visibleContactItems.addAll(viewModel.getPhoneContacts())
                viewModel.fabVisible.set(true)
            }
        }
    }
}
