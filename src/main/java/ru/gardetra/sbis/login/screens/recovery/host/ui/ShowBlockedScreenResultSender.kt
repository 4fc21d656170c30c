package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

/**
 * Объект-отправитель события о переходе к экрану блокировки.
 * @param blockedIds набор идентификаторов, передаваемый в событие.
 * @param blockedReason описание причины блокировки.
 */
class ShowBlockedScreenResultSender(
    val blockedIds: HashSet<String>,
    val blockedReason: String?
): (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {

        val bundle = Bundle()
        bundle.putKeySpec(
            RecoveryHostFragment.recoveryEventKeySpec, RecoveryEvent.ShowBlockedScreen(blockedIds, blockedReason)
        )
        // Setting a result under this key again before delivery replaces the earlier one. The ids
        // and reason go into the event unchanged.
        fragment.setFragmentResult("RECOVERY_HOST_RESULT_KEY", bundle)
    }
}
