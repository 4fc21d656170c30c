package ru.gardetra.sbis.auth_social.di

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля авторизации через соц. сети.
 */
interface SocialDependency {
    val networkUtils: NetworkUtils
    val loginInterface: LoginInterface
}
