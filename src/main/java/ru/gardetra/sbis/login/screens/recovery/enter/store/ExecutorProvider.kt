/*
 * Returns the factory's executor, reading it from the factory at each call.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.store

internal class ExecutorProvider(
    private val factory: RecoveryPasswordStoreFactory,
) : () -> RecoveryPasswordStoreFactory.Executor {
    override fun invoke(): RecoveryPasswordStoreFactory.Executor {
        return factory.executor
    }
}
