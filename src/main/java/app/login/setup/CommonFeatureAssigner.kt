/*
 * Records the link opener registrar provider in AuthCommonPlugin.linkOpenerRegistrarFeature,
 * replacing any earlier value. A shared instance in the companion object lets callers reuse one
 * function object.
 */
package app.login.setup

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar

/**
 * Сохраняет провайдер фичи в [AuthCommonPlugin.linkOpenerRegistrarFeature]
 */
internal class CommonFeatureAssigner : (FeatureProvider<LinkOpenerRegistrar.Provider>) -> Unit {
    override fun invoke(ftp: FeatureProvider<LinkOpenerRegistrar.Provider>) {
        AuthCommonPlugin.linkOpenerRegistrarFeature = ftp
    }

    companion object {
        val instance = CommonFeatureAssigner()
    }
}
