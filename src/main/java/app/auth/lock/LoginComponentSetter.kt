package app.auth.lock

import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Вспомогательный класс для установки зависимостей в [AuthLockPlugin].
 */
class LoginComponentSetter : Function1<Any?, Unit?> {

    /**
     * Throws ClassCastException unless the argument is a FeatureProvider, including null.
     */
    override fun invoke(p1: Any?) = AuthLockPlugin.setLoginSingletonComponent(p1 as FeatureProvider)

    companion object {
        val instance = LoginComponentSetter()
    }
}
