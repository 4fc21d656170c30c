/*
 * Stores a FeatureProvider in LanguagePlugin: kind 0 sets the common singleton component provider,
 * and any other kind sets the login interface provider. The private constructor limits use to the
 * two companion instances. The casts are unchecked, so a wrong provider type surfaces only when
 * its value is used.
 */
package app.language

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class ProviderSetter private constructor(
    private val kind: Int
) : (FeatureProvider<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: FeatureProvider<*>) {
        when (kind) {
            0 -> { LanguagePlugin.commonSingletonComponentProvider = provider as FeatureProvider<CommonSingletonComponent> }
            else -> { LanguagePlugin.loginInterfaceProvider = provider as FeatureProvider<LoginInterface> }
        }
    }
    companion object {
        val COMMON_PROVIDER_SETTER = ProviderSetter(0)
        /**
         * Kind 1 assigns loginInterfaceProvider.
         */
        val DEPENDENCY_PROVIDER_SETTER = ProviderSetter(1)
    }
}
