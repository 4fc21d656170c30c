/*
 * Builds a plugin Dependency that requires a ThemesProvider feature. The Dependency passes the
 * provider it receives to ThemeProviderSetter.
 */
package app.theme.plugin

import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.plugin_struct.Dependency

object ThemeDependencyFactory : Function0<Any> {
    override fun invoke(): Any {
        // A separate Dependency is built on every invoke.
        return Dependency.Builder()
                .require(ThemesProvider::class.java, ThemeProviderSetter)
                .build()
    }
}
