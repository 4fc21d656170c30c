/*
 * Asks the user to clarify how to recover a login by opening the router's movable panel. Its texts
 * and panel type depend on whether the login is a phone number or an email.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouterImpl

internal class RecoveryClarifyShower(
    private val isPhone: Boolean,
    private val router: RecoveryHostRouterImpl,
    private val login: String,
) : (Fragment) -> Unit {

    /**
     * The login fills the title placeholder and is also passed as extra. For example, isPhone true
     * gives the phone hint and CLARIFY_FOR_PHONE, while false gives the email hint and
     * CLARIFY_FOR_EMAIL.
     */
    override fun invoke(fragment: Fragment) = router.showMovablePanel(
        typeTitle = fragment.getString(R.string.auth_recovery_clarify_type_recovery, login),
        byEmailText = fragment.getString(
            if (isPhone) R.string.auth_input_phone_recovery_hint else R.string.auth_input_email_recovery_hint
        ),
        byPhoneText = fragment.getString(R.string.auth_login_text),
        type = if (isPhone) {
            ChangeRecoveryTypeFragment.Type.CLARIFY_FOR_PHONE
        } else {
            ChangeRecoveryTypeFragment.Type.CLARIFY_FOR_EMAIL
        },
        extra = login
    )
}
