/*
 * Forwards VK ID sign-in results to the shared AuthEvents.authEvent value: the token on success
 * and null on a failure.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import auth.social.AuthEvents
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail

internal class VkAuthCallbackNew: VKID.AuthCallback {
    override fun onSuccess(accessToken: AccessToken) {
        AuthEvents.authEvent.value = accessToken.token
    }

    override fun onFail(fail: VKIDAuthFail) {
        // A user cancel leaves authEvent unchanged, so observers see no failure.
        if (fail is VKIDAuthFail.Canceled) {
            return
        }
        AuthEvents.authEvent.value = null
    }
}
