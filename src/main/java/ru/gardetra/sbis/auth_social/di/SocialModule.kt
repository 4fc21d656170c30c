/*
 * Supplies the auth options object returned by AuthOptions.instance() to the social component.
 */
package ru.gardetra.sbis.auth_social.di

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions

/**
 * Модуль синглтон-компонента соц. сетей.
 */
internal class SocialModule {

    fun provideAuthOptions(): AuthOptions = AuthOptions.instance()
}
