/*
 * Lets callers get the store through a plain function call, each call reading factory.store.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

internal class SetPinStoreProvider(private val factory: SetPinStoreFactory) : () -> SetPinStore {
    override fun invoke(): SetPinStore = factory.store
}
