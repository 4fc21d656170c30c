/*
 * Suspends until the host fragment is at least resumed, then searches the activity's current
 * intent for a token.
 */
package app.login.routing

import androidx.lifecycle.withResumed
import ru.gardetra.sbis.login.host.HostFragment

private suspend fun resumedTokenSearch(fragment: HostFragment) {
    fragment.withResumed {
        fragment.searchForToken(fragment.requireActivity().intent)
    }
}
