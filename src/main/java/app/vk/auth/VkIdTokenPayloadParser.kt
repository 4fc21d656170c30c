/*
 * Turns an OkHttp response whose body is a JSON object into a VKIDTokenPayload. A missing body or
 * an error key raises IOException with the status code; access_token and user_id are required,
 * while the other fields are optional.
 */
package app.vk.auth

import com.vk.id.internal.auth.VKIDTokenPayload
import java.io.IOException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class VkIdTokenPayloadParser : (Response) -> VKIDTokenPayload {
    override fun invoke(response: Response): VKIDTokenPayload =
        when {
            // Checked before reading, because string() consumes the body and can be called only
            // once.
            response.body == null -> throw IOException("Empty body ${response.code} $response")
            else -> requireNotNull(response.body).string().let { body ->
                JSONObject(body).apply {
                    // Any error key, whatever its value, stops parsing before the token fields are
                    // read.
                    if (has("error")) throw IOException("Api error: ${response.code} $body")
                }.run {
                    try {
                        val accessToken = getString("access_token")
                        // getString and getLong throw JSONException when the key is absent or not
                        // convertible; the opt fields fall back to 0 or an empty string.
                        val userId = getLong("user_id")
                        VKIDTokenPayload(
                            accessToken,
                            optLong("expires_in"),
                            userId,
                            optString("email"),
                            optString("phone"),
                            optString("phone_access_key")
                        )
                    } catch (e: JSONException) {
                        // Appends the status code and raw body to the message.
                        throw JSONException(e.message + ": " + response.code + " " + body)
                    }
                }
            }
        }
}
