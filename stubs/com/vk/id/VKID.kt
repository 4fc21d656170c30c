// Stand-in for the VK ID SDK's VKID entry point (a sign-in service): authorize() hands back an access token without a VK account.
package com.vk.id

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class VKID(context: Context) {

    private val appContext = context.applicationContext

    /** Result of [authorize]. */
    interface AuthCallback {
        fun onSuccess(accessToken: AccessToken)
        fun onFail(fail: VKIDAuthFail)
    }

    /** Signs in: the answer comes on the main thread, as the SDK's does after its auth screen. */
    fun authorize(callback: AuthCallback) {
        val token = AccessToken(
            token = "vkid-" + UUID.nameUUIDFromBytes((appContext.packageName + System.nanoTime()).toByteArray()),
            userID = 0L,
            expireTime = -1L
        )
        Handler(Looper.getMainLooper()).post { callback.onSuccess(token) }
    }
}
