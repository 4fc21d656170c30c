// Stand-in for the VK ID SDK's token payload (a sign-in service's token answer), which no registry here serves:
// the fields the token response parser (app/vk/auth/VkIdTokenPayloadParser.kt) reads from the JSON answer.
package com.vk.id.internal.auth

data class VKIDTokenPayload(
    val accessToken: String,
    val expiresIn: Long,
    val userId: Long,
    val email: String,
    val phone: String,
    val phoneAccessKey: String
)
