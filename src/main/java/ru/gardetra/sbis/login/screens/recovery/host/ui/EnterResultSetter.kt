/*
 * Publishes the recovery host's result to the parent fragment manager: a Bundle under
 * RECOVERY_HOST_RESULT_KEY holding RecoveryEvent.Enter under the host's event key spec, which the
 * router's enter passes to execute.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

internal object EnterResultSetter : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) =
        fragment.setFragmentResult(
            "RECOVERY_HOST_RESULT_KEY",
            Bundle().apply {
                putKeySpec(RecoveryHostFragment.recoveryEventKeySpec, RecoveryEvent.Enter)
            })
}
