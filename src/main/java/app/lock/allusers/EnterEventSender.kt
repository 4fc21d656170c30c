/*
 * Sends SharedUserEvent.Enter as a fragment result under the shared lock user event key, and the
 * listener tells it apart from other events by the event in the bundle.
 */
package app.lock.allusers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec

internal object EnterEventSender : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putKeySpec(sharedUserEventKeyspec, SharedUserEvent.Enter)
        fragment.setFragmentResult("LOCK_FEATURE_SHARED_USER_EVENT", bundle)
    }
}
