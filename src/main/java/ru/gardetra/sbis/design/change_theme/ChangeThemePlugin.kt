/*
 * Defines a singleton theme-change plugin that exposes one fragment-provider feature and declares
 * an optional dependency on a themes provider, whose supplier the dependency callback stores in
 * themesProvider.
 */
package ru.gardetra.sbis.design.change_theme

import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProviderImpl
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин изменения темы
 */
object ChangeThemePlugin : BasePlugin<Unit>() {

    /**
     * Built lazily, so the implementation is created only when the api lambda is first invoked.
     */
    private val themeChangeFragmentProvider: ThemeChangeFragmentProvider by lazy {
        ThemeChangeFragmentProviderImpl()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ThemeChangeFragmentProvider::class.java) { themeChangeFragmentProvider }
    )

    /**
     * The dependency is optional, so themesProvider may stay null.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(ThemesProvider::class.java) { themesProvider = it }
            .build()
    }

    override val customizationOptions: Unit = Unit

    /**
     * Null until the dependency callback assigns it; readers must handle null.
     */
    var themesProvider: FeatureProvider<ThemesProvider>? = null
}
