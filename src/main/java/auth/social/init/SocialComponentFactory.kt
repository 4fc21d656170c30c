package auth.social.init

import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.auth_social.SocialSingletonDependency
import ru.gardetra.sbis.auth_social.di.DaggerSocialSingletonComponent

/**
 * Конструирует синглтон-компонент модуля
 */
val SocialComponentFactory = {
    DaggerSocialSingletonComponent.factory().create(AuthSocialPlugin.application, SocialSingletonDependency())
}
