/*
 * Builds a LanguageComponent each time it is invoked. It takes the language service from the
 * feature the provider returns for the application context, or else creates a local one. The
 * component is initialized with that service and the common singleton component.
 */
package app.language

import ru.gardetra.sbis.language.LanguageDependencyImpl
import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.data.LocalLanguageServiceImpl
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.di.LanguageComponentInitializer
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

object LanguageComponentFactory : () -> LanguageComponent {
    override fun invoke(): LanguageComponent {
        val provider = LanguageProvider
        val plugin = LanguagePlugin
        val feature = provider.get(plugin.application.baseContext)
        var service = feature?.getLanguageService()
        if (service == null) {
            // Registering the finder makes later provider lookups wrap this same local service
            // instead of finding none.
            service = LocalLanguageServiceImpl().also { localService ->
                provider.setFinder { LanguageFeatureImpl(plugin.application.baseContext, localService) }
            }
        }
        // Reads the provider set by ProviderSetter kind 0.
        return LanguageComponentInitializer(LanguageDependencyImpl(), service)
            .init(LanguagePlugin.commonSingletonComponentProvider.get())
    }
}
