package app.language

import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class ProviderSetter private constructor(
    private val kind: Int
) : (FeatureProvider) -> Unit {
    /**
     * Each call overwrites a plugin-wide provider: kind 0 the common one, other kinds the login
     * one.
     */
    override fun invoke(provider: FeatureProvider) {
        when (kind) {
            0 -> { LanguagePlugin.commonSingletonComponentProvider = provider }
            else -> { LanguagePlugin.loginInterfaceProvider = provider }
        }
    }
    companion object {
        val COMMON_PROVIDER_SETTER = ProviderSetter(0)
        val DEPENDENCY_PROVIDER_SETTER = ProviderSetter(1)
    }
}
