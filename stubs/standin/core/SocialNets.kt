// Stand-in for the social sign-in services (VK ID, Yandex, Google, ESIA, Apple) and the corporate single sign-on providers (ADFS): who is signed in to each service on this device, and the access tokens or codes a service hands out for that person.
package standin.core

import java.util.UUID

/**
 * A service signs in the person signed in to it on the device (known by e-mail) and hands back an access token;
 * the cloud later asks the service whose token it is. Reset to: the demo account's owner is signed in to every
 * service.
 */
object SocialNets {

    /** The e-mail of the person signed in to each service on this device, by provider name in lower case (an SSO provider by its internal name). */
    val deviceUsers = HashMap<String, String>()

    /** Tokens handed out: token to (provider, e-mail). */
    private val tokens = HashMap<String, Pair<String, String>>()

    init {
        reset()
    }

    @Synchronized
    fun reset() {
        tokens.clear()
        deviceUsers.clear()
        for (provider in listOf("vk", "yandex", "google", "esia", "apple")) deviceUsers[provider] = "demo@example.com"
    }

    /** The service signs its device user in: an access token, or null when nobody is signed in to it. */
    @Synchronized
    fun issue(provider: String): String? {
        val email = deviceUsers[provider.lowercase()] ?: return null
        return "$provider-${UUID.randomUUID()}".also { tokens[it] = provider.lowercase() to email }
    }

    /** Whose token [token] of [provider] is (the person's e-mail), as the service answers; null for a token it never issued. */
    @Synchronized
    fun emailOf(provider: String, token: String?): String? =
        tokens[token]?.takeIf { it.first == provider.lowercase() }?.second
}
