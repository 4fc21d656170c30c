// Stand-in for the VK ID SDK's VKID entry point (a sign-in service): authorize() hands back the access token the VK stand-in (standin.core.SocialNets) issues for the person signed in to VK on the device.
package com.vk.id

import android.content.Context
import android.os.Handler
import android.os.Looper
import standin.core.SocialNets

class VKID(context: Context) {

    private val appContext = context.applicationContext

    /** Result of [authorize]. */
    interface AuthCallback {
        fun onSuccess(accessToken: AccessToken)
        fun onFail(fail: VKIDAuthFail)
    }

    /** Signs in: the answer comes on the main thread, as the SDK's does after its auth screen. */
    fun authorize(callback: AuthCallback) {
        val token = SocialNets.issue("vk")
        // Nobody signed in to VK on the device: the user closes the VK sign-in screen.
        Handler(Looper.getMainLooper()).post {
            if (token == null) callback.onFail(VKIDAuthFail.Canceled("no VK account")) else callback.onSuccess(AccessToken(token, 0L, -1L))
        }
    }
}
