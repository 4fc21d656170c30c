/*
 * Sends a ShowLockScreen event for one user id under the shared lock user event key, through the
 * fragment's parent manager.
 */
package app.lock.allusers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec
import java.util.UUID

internal class ShowLockScreenEventSender(private val userId: UUID) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putKeySpec(sharedUserEventKeyspec, SharedUserEvent.ShowLockScreen(userId))
        // If a second result is set under this key before a listener reads this one, the second
        // replaces it.
        fragment.setFragmentResult("LOCK_FEATURE_SHARED_USER_EVENT", bundle)
    }
}
