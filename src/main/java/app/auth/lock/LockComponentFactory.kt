/*
 * Builds a new lock singleton component from the generated Dagger factory with
 * AuthLockPlugin.application on every call; the companion keeps one shared factory.
 */
package app.auth.lock

import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.di.DaggerLockSingletonComponent

/**
 * Фабрика для создания компонента через [DaggerLockSingletonComponent]
 */
class LockComponentFactory : Function0<Any?> {

    override fun invoke(): Any? = DaggerLockSingletonComponent.factory().create(AuthLockPlugin.application)

    companion object {
        val instance = LockComponentFactory()
    }
}
