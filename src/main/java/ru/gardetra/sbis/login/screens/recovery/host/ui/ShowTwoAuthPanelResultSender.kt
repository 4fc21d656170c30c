/*
 * Asks the host to show the two-factor panel. invoke puts RecoveryEvent.ShowTwoAuthPanel with the
 * given phone into a Bundle and publishes it as a fragment result.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

/**
 * The phone is fixed at construction, so an instance always sends the same number.
 */
class ShowTwoAuthPanelResultSender(private val phone: String) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {

        val bundle = Bundle()
        bundle.putKeySpec(RecoveryHostFragment.recoveryEventKeySpec, RecoveryEvent.ShowTwoAuthPanel(phone))
        fragment.setFragmentResult("RECOVERY_HOST_RESULT_KEY", bundle)
    }
}
