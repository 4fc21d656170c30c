/*
 * Opens the change-recovery-type panel by handing the router a MovablePanelShower. It carries a
 * localized title and the email and phone option texts, uses CHANGE mode and has no extra value.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouterImpl

internal class ChangeRecoveryTypeShower(
    private val router: RecoveryHostRouterImpl,
) : (Fragment) -> Unit {

    /**
     * Strings come from the calling fragment's resources at call time, so the fragment must be
     * attached when this is invoked.
     */
    override fun invoke(fragment: Fragment) = router.execute(
        MovablePanelShower(
            typeTitle = fragment.getString(R.string.auth_recovery_change_type_recovery),
            byEmailText = fragment.getString(R.string.auth_recovery_by_email),
            byPhoneText = fragment.getString(R.string.auth_recovery_by_phone),
            type = ChangeRecoveryTypeFragment.Type.CHANGE,
            extra = null,
        )
    )
}
