/*
 * Lets a state keeper save the store: each call reads the store's current state and converts it
 * with the supplier.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store

/**
 * [Store] state provider. See [StateKeeper].
 */
internal class LockSettingsStateProvider(
    private val supplier: (LockSettingsStore.State) -> Parcelable,
    private val store: LockSettingsStore
) : () -> Parcelable {

    override fun invoke(): Parcelable = supplier(store.state)
}
