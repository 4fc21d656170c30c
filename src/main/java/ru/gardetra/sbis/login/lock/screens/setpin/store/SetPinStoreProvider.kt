package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.essenty.statekeeper.StateKeeper

internal class SetPinStoreProvider(private val factory: SetPinStoreFactory) : (StateKeeper) -> SetPinStore {
    /**
     * Delegates to factory.create; this class builds no store itself.
     */
    override fun invoke(stateKeeper: StateKeeper): SetPinStore = factory.create(stateKeeper)
}
