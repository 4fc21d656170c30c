/*
 * Sends SharedUserEvent.BackWithArrow as a fragment result on the parent manager, under the shared
 * lock user event key that the other senders in this package also use.
 */
package app.lock.allusers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec

internal object BackWithArrowEventSender : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putKeySpec(sharedUserEventKeyspec, SharedUserEvent.BackWithArrow)
        fragment.setFragmentResult("LOCK_FEATURE_SHARED_USER_EVENT", bundle)
    }
}
