/*
 * Supplies the language component's login dependency from the plugin.
 */
package ru.gardetra.sbis.language

import ru.gardetra.sbis.language.di.LanguageDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация зависимости для Компонента языка.
 *
 */
internal class LanguageDependencyImpl : LanguageDependency {
    override fun getLoginInterface(): LoginInterface {
        // Reads the plugin's lateinit provider on every call, so it throws until the plugin's
        // dependency callback has set it.
        return LanguagePlugin.loginInterfaceProvider.get()
    }
}
