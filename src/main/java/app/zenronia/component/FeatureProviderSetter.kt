package app.zenronia.component

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Установщик для [ZenroNiaPlugin.loginInterfaceProvider].
 */
class FeatureProviderSetter : (FeatureProvider<*>?) -> Unit {
    override fun invoke(featureProvider: FeatureProvider<*>?) {
        // The cast checks only the FeatureProvider class. The type argument is erased and not
        // verified. A null argument sets the field to null.
        ZenroNiaPlugin.loginInterfaceProvider =
            @Suppress("UNCHECKED_CAST")
            (featureProvider as? FeatureProvider<LoginInterface.Provider>)
    }

    companion object {
        /**
         * Одиночный объект для удобства использования setter-а в качестве закешированной ссылки на метод.
         */
        @JvmField
        val instance = FeatureProviderSetter()
    }
}
