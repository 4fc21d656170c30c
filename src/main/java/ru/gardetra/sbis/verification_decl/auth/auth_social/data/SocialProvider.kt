/*
 * External sign-in services, carried in SocialAuthData.type.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Внешний сервис входа.
 */
enum class SocialProvider {
    EMPTY,
    VK,
    GOOGLE,
    YANDEX,
    ESIA,
    APPLE
}
