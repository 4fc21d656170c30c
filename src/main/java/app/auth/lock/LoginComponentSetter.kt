/*
 * Assigns the argument to AuthLockPlugin.loginSingletonComponent; the companion holds one shared
 * setter instance.
 */
package app.auth.lock

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Вспомогательный класс для установки зависимостей в [AuthLockPlugin].
 */
class LoginComponentSetter : Function1<Any?, Unit?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Only the FeatureProvider type is checked at runtime, so a null or non-provider p1 fails
        // here, while a provider of another component type passes unnoticed.
        AuthLockPlugin.loginSingletonComponent = p1 as FeatureProvider<BaseLoginSingletonComponent>
    }

    companion object {
        val instance = LoginComponentSetter()
    }
}
