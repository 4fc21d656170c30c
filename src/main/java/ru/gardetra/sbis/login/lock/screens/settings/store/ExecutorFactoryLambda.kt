package ru.gardetra.sbis.login.lock.screens.settings.store

/**
 * Creates the executor from the dependencies held by the store factory.
 */
internal class ExecutorFactoryLambda(
    private val factory: LockSettingsStoreFactory
) : () -> LockSettingsExecutorImpl {

    /**
     * Builds a fresh executor on each call from the factory's context and interactor.
     */
    override fun invoke(): LockSettingsExecutorImpl =
        LockSettingsExecutorImpl(factory.interactor, factory.biometryController)
}
