package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

/**
 * Поставщик исполнителя для хранилища состояния.
 *
 * @property factory фабрика хранилища состояния.
 */
internal class ExecutorProvider(private val factory: SocInputStoreFactory) : () -> Executor {

    /**
     * Returns the same injected executor on every call.
     */
    override fun invoke(): Executor = factory.executor
}
