// Stand-in for the VK ID SDK's PKCE generator (SHA-256 code challenge for the sign-in service), which no registry
// here serves. The SDK's factory (app/vkid/di/PkceGeneratorFactory.kt) only builds it; nothing calls a member.
package com.vk.id.internal.auth.pkce

class PkceGeneratorSHA256
