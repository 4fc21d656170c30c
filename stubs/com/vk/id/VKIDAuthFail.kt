// Stand-in for the VK ID SDK's sign-in failures (a sign-in service).
package com.vk.id

sealed class VKIDAuthFail(val description: String) {
    class Canceled(description: String) : VKIDAuthFail(description)
    class FailedApiCall(description: String, val throwable: Throwable) : VKIDAuthFail(description)
}
