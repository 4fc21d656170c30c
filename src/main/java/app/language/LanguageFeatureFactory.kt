/*
 * Returns the LanguageFeature that LanguageProvider finds for the application. If none is found,
 * it builds a fresh LanguageFeatureImpl over a new local service and, unlike
 * LanguageComponentFactory, does not register it with the provider.
 */
package app.language

import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.data.LocalLanguageServiceImpl
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

object LanguageFeatureFactory : () -> LanguageFeature {
    override fun invoke(): LanguageFeature {
        val provider = LanguageProvider
        val plugin = LanguagePlugin
        val feature = provider.get(plugin.application)
        return feature ?: LanguageFeatureImpl(plugin.application.baseContext, LocalLanguageServiceImpl())
    }
}
