package auth.social.init

import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Установка фича-провайдера [AuthSocialPlugin.loginInterfaceProvider]
 */
val SetPrimaryFeatureProvider = { featureProvider: FeatureProvider<LoginInterface.Provider> ->
    AuthSocialPlugin.loginInterfaceProvider = featureProvider
}
