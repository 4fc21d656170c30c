/*
 * Suspends while the host's manager leaves the requested custom audience; a null manager throws
 * NullPointerException.
 */
package audience

import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest

class LeaveCustomAudienceCoroutine(
    private val host: audience.ConnectionToClientReducer,
    private val request: LeaveCustomAudienceRequest
) {
    suspend fun leave() {
        host.manager!!.leaveCustomAudience(request)
    }
}
