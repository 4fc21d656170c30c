/*
 * Reads the response array from the JSON body and parses each object element with
 * VkAuthSilentAuthProvider.parse, collecting the results into a list.
 */
package app.vk.auth

import com.vk.id.internal.auth.app.VkAuthSilentAuthProvider
import okhttp3.Response
import org.json.JSONObject

class VkSilentAuthResponseParser : (Response) -> List<Any?> {
    override fun invoke(response: Response): List<Any?> =
        JSONObject(requireNotNull(response.body).string()).getJSONArray("response")?.run {
            (0 until this.length()).mapNotNull {
                // Non-object elements give null here and are dropped by mapNotNull.
                optJSONObject(it)?.run(VkAuthSilentAuthProvider.Companion::parse)
            }
        } ?: emptyList()
}
