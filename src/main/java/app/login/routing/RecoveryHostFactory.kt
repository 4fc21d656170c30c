/*
 * Creates a RecoveryHostFragment for the instance name given at construction and returns it as
 * Any.
 */
package app.login.routing

import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

/**
 * RecoveryHostFactory
 *
 * Создаёт [RecoveryHostFragment].
 */
class RecoveryHostFactory(private val instanceName: String) : () -> Any {

    override fun invoke(): Any {
        return RecoveryHostFragment.newInstance(instanceName)
    }
}
