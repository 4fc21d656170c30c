// Stand-in for the VK ID SDK's access token (a sign-in service).
package com.vk.id

data class AccessToken(
    val token: String,
    val userID: Long,
    val expireTime: Long
)
