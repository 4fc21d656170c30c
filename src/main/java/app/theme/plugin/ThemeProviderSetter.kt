/*
 * Stores a given themes provider in ChangeThemePlugin's shared themesProvider property when called
 * as a one-argument function.
 */
package app.theme.plugin

import ru.gardetra.sbis.design.change_theme.ChangeThemePlugin
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

object ThemeProviderSetter : Function1<FeatureProvider<ThemesProvider>, Unit> {
    override fun invoke(provider: FeatureProvider<ThemesProvider>) {
        // Each call overwrites whatever provider was stored before.
        ChangeThemePlugin.themesProvider = provider
    }
}
