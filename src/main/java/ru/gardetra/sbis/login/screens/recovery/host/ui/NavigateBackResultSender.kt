/*
 * Sends the back-navigation event. invoke wraps RecoveryEvent.NavigateBack in a Bundle under the
 * host's event key spec and publishes it as a fragment result.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

/**
 * Объект-отправитель события о возврате назад на экранах восстановления пароля.
 */
object NavigateBackResultSender : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {

        val bundle = Bundle()
        bundle.putKeySpec(RecoveryHostFragment.recoveryEventKeySpec, RecoveryEvent.NavigateBack)
        // This result key must match the one the recovery host listens on.
        fragment.setFragmentResult("RECOVERY_HOST_RESULT_KEY", bundle)
    }

}
