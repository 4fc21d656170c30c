/*
 * Locale manager that applies the language from LanguageProvider to the base context and to
 * incoming configuration changes.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.delegates

import tasks.ContextLanguageFinder

import android.content.Context
import android.content.res.Configuration

import app.locale.LocaleContextPatcher

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Менеджер локали для патчинга приложений, использующий контроллер.
 */
class ControllerLocaleManager : ComplexAppDelegate.LocaleManager {

    override fun onCreate(app: MultiProcessApplication) {
        // Registers a LocaleContextPatcher built from this manager with JalroZo for the app.
        JalroZo.setBaseContextPatcher(app, LocaleContextPatcher(this, 0))
    }

    override fun attachBaseContext(originContext: Context): Context {
        // The finder is set before the lookup below, which must return a language for this
        // context, because a null result throws.
        LanguageProvider.setFinder(ContextLanguageFinder(originContext))
        val languageFeature = LanguageProvider.get(originContext)!!
        return languageFeature.updateContext(originContext)
    }

    override fun transformConfiguration(app: MultiProcessApplication, configuration: Configuration): Configuration {
        // Only a copy is changed, so the incoming configuration stays untouched. If no language is
        // found, the copy is returned as is.
        val updatedConfig = Configuration(configuration)
        LanguageProvider.get(app)?.updateContext(app, updatedConfig)
        return updatedConfig
    }
}
