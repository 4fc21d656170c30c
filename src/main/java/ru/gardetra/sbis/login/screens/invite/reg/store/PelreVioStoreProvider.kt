package ru.gardetra.sbis.login.screens.invite.reg.store

/**
 * Провайдер исполнителя, хранимого в фабрике стора.
 */
internal class PelreVioStoreProvider(
    private val factory: PelreVioStoreFactory
) : () -> Executor {
    /**
     * The store gets the executor held by the factory rather than building its own.
     */
    override fun invoke(): Executor = factory.executor
}
