/*
 * Asks the host to open the two-factor phone-entry screen, using the same Bundle and result-key
 * path as the other senders.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

/**
 * The event carries no data, so a single shared object can serve every caller.
 */
object ShowTwoAuthPhoneFillingResultSender : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {

        val bundle = Bundle()
        bundle.putKeySpec(
            RecoveryHostFragment.recoveryEventKeySpec,
            RecoveryEvent.ShowTwoAuthPhoneFillingScreen
        )
        fragment.setFragmentResult("RECOVERY_HOST_RESULT_KEY", bundle)
    }
}
