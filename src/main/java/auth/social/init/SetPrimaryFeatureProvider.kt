package auth.social.init

import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установка фича-провайдера [AuthSocialPlugin.loginInterfaceProvider]
 */
val SetPrimaryFeatureProvider = { featureProvider: FeatureProvider ->
    AuthSocialPlugin.loginInterfaceProvider = featureProvider
}
