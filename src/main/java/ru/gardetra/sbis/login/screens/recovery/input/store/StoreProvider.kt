/*
 * Wraps the factory as a no-argument function that returns the factory's executor on every call.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store

/**
 * Поставщик executor'а из [InputStoreFactory]
 */
internal class StoreProvider(
        private val factory: InputStoreFactory
) : () -> Any? {

    override fun invoke(): Any? = factory.executor
}
