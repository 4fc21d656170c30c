/*
 * Adapts the factory into a no-argument function that reads its executor on every call.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store

internal class ExecutorProvider(
    private val factory: AllUsersStoreFactory
) : Function0<Any?> {
    override fun invoke(): Any? = factory.executor
}
