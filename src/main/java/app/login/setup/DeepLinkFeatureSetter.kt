/*
 * Assigns the pending deep-link feature provider to AuthCommonPlugin.pendingDeepLinkFeature,
 * overwriting any earlier provider. The companion object keeps one shared instance, so it can be
 * reused as a function value.
 */
package app.login.setup

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

/**
 * Передаёт провайдер фичи в [AuthCommonPlugin.setPendingDeepLinkFeature]
 */
internal class DeepLinkFeatureSetter : (FeatureProvider<LinkOpenerPendingLinkFeature.Provider>) -> Unit {
    override fun invoke(ftp: FeatureProvider<LinkOpenerPendingLinkFeature.Provider>) {
        AuthCommonPlugin.pendingDeepLinkFeature = ftp
    }

    companion object {
        val instance = DeepLinkFeatureSetter()
    }
}
