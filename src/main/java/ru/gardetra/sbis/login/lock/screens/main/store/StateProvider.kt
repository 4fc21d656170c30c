/*
 * Returns the factory's executor as read at each call.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

internal class StateProvider(private val factory: MainLockStoreFactory) : () -> Executor {

    override fun invoke() = factory.executor
}
