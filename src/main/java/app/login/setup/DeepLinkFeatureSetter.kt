package app.login.setup

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Передаёт провайдер фичи в [AuthCommonPlugin.setPendingDeepLinkFeature]
 */
internal class DeepLinkFeatureSetter : (FeatureProvider) -> Unit {
    override fun invoke(ftp: FeatureProvider) {
        AuthCommonPlugin.setPendingDeepLinkFeature(ftp)
    }

    companion object {
        /**
         * Holds no state, so this single instance can be passed wherever the setter is needed.
         */
        val instance = DeepLinkFeatureSetter()
    }
}
