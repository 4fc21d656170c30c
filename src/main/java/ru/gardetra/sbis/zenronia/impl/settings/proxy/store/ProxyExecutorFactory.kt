/*
 * Builds a fresh ProxyExecutor on each call, sharing the settings interactor held by the store
 * factory.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

internal class ProxyExecutorFactory(
    private val factory: ProxyStoreFactory
) : () -> ProxyExecutor {
    override fun invoke(): ProxyExecutor =
        ProxyExecutor(factory.settingsInteractor)
}
