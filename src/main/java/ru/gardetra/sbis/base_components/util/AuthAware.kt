package ru.gardetra.sbis.base_components.util

import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * [AuthAware] с заданной стратегией проверки авторизации, для делегирования: `AuthAware by authAware(...)`.
 */
fun authAware(checkAuthStrategy: AuthAware.CheckAuthStrategy): AuthAware = object : AuthAware {
    override val checkAuthStrategy: AuthAware.CheckAuthStrategy = checkAuthStrategy
}
