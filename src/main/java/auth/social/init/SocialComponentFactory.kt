package auth.social.init

import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.auth_social.AuthSocialDependency
import ru.gardetra.sbis.auth_social.di.DaggerSocialSingletonComponent

/**
 * Конструирует синглтон-компонент модуля
 */
internal val SocialComponentFactory = {
    DaggerSocialSingletonComponent.factory().create(AuthSocialPlugin.application, AuthSocialDependency())
}
