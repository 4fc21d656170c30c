package auth.social.init

import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установка фича-провайдера [AuthSocialPlugin.networkUtilsProvider].
 */
val SetSecondaryFeatureProvider = { featureProvider: FeatureProvider<NetworkUtils> ->
    AuthSocialPlugin.networkUtilsProvider = featureProvider
}
