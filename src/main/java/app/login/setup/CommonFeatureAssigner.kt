package app.login.setup

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Сохраняет провайдер фичи в [AuthCommonPlugin.linkOpenerRegistrarFeature]
 */
internal class CommonFeatureAssigner : (FeatureProvider) -> Unit {
    override fun invoke(ftp: FeatureProvider) {
        // Overwrites any provider assigned earlier, so the most recent call wins.
        AuthCommonPlugin.linkOpenerRegistrarFeature = ftp
    }

    companion object {
        val instance = CommonFeatureAssigner()
    }
}
