/*
 * Records the link-open handler creator provider in
 * AuthCommonPlugin.linkOpenerHandlerCreatorFeature, replacing any value stored before. One shared
 * instance lives in the companion object, so the same function object can be reused.
 */
package app.login.setup

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Сохраняет провайдер фичи в [AuthCommonPlugin.linkOpenerHandlerCreatorFeature]
 */
internal class BaseLoginFeatureAssigner : (FeatureProvider<LinkOpenHandlerCreator.Provider>) -> Unit {
    override fun invoke(ftp: FeatureProvider<LinkOpenHandlerCreator.Provider>) {
        AuthCommonPlugin.linkOpenerHandlerCreatorFeature = ftp
    }

    companion object {
        val instance = BaseLoginFeatureAssigner()
    }
}
