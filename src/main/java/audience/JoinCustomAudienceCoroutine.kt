/*
 * Suspends while the host's manager joins the requested custom audience; a null manager throws
 * NullPointerException.
 */
package audience

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

class JoinCustomAudienceCoroutine(
    private val host: audience.ConnectionToClientReducer,
    private val request: JoinCustomAudienceRequest,
) {
    suspend fun join() {
        host.manager!!.joinCustomAudience(request)
    }
}
