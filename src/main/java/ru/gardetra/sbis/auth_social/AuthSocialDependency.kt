/*
 * Supplies the social-auth module's required dependencies from the providers stored in
 * AuthSocialPlugin, resolving each one once, at construction.
 */
package ru.gardetra.sbis.auth_social

import ru.gardetra.sbis.auth_social.di.SocialDependency
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация требуемых зависимостей модуля
 *
 */
internal class AuthSocialDependency : SocialDependency {
    /**
     * Construction needs both lateinit providers of AuthSocialPlugin to be set already, or it
     * throws.
     */
    override val networkUtils: NetworkUtils =
        AuthSocialPlugin.networkUtilsProvider.get()
    override val loginInterface: LoginInterface =
        AuthSocialPlugin.loginInterfaceProvider.get().getLoginInterface()
}
