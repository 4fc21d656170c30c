/*
 * Packs a lock action into a Bundle under mainLockActionKeySpec and posts it to the parent
 * fragment manager as the "MAIN_LOCK_RESULT" fragment result. It logs under the UNLOCK tag first.
 */
package app.lock

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import timber.log.Timber

/**
 * Main lock fragment result sender
 *
 * @param action result to send
 */
internal class SendLockActionToParent(
        private val action: LockAction,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        Timber.tag("UNLOCK").i("sendLockActionToParent")
        val resultData = Bundle()
        resultData.putKeySpec(mainLockActionKeySpec, action)
        // The parent side must listen on this same key and read the action back with
        // mainLockActionKeySpec.
        fragment.parentFragmentManager.setFragmentResult(
                "MAIN_LOCK_RESULT",
                resultData
        )
    }
}
