/*
 * Sends a ShowBlockedScreen event with the blocked user ids and an optional message, under the
 * shared lock user event key.
 */
package app.lock.allusers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec
import java.util.HashSet
import java.util.UUID

/**
 * message may be null. Both values go into the event without change by this class.
 */
internal class ShowBlockedScreenEventSender(
    private val blockedUserIds: HashSet<String>,
    private val message: String?
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putKeySpec(
            sharedUserEventKeyspec,
            SharedUserEvent.ShowBlockedScreen(blockedUserIds, message)
        )
        fragment.setFragmentResult("LOCK_FEATURE_SHARED_USER_EVENT", bundle)
    }
}
