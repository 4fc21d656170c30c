/*
 * Handles an incoming intent state for the login host by looking for links, warning about sharing,
 * passing extras on and searching for a token.
 */
package app.login.routing

import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.data.IntentState

class IntentStateHandler(
    val fragment: HostFragment
) : (IntentState) -> Unit {
    override fun invoke(state: IntentState) {
        val savedState = state.savedState
        // Links are searched only when there is no saved state, so a recreated fragment skips the
        // link search.
        if (savedState == null) {
            fragment.searchForLinks(state.intent)
        }
        if (state.isSharing()) {
            fragment.showToast(fragment.getString(R.string.auth_common_need_login_message))
        }
        // The extras manager is optional, and when it is null the token search below still runs.
        fragment.loginExtrasManager?.fromIntent(state.intent)
        fragment.searchForToken(state.intent)
    }
}
