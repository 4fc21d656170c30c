/*
 * Exposes the factory's executor as a no-argument function, reading factory.executor on every
 * call.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

/**
 * Предоставляет исполнитель из [PhoneConfirmStoreFactory].
 */
internal class ReducerProvider(private val factory: PhoneConfirmStoreFactory) : () -> Executor {

    override fun invoke() = factory.executor
}
