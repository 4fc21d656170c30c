@file:JvmName("AndroidExtKt")

package com.arkivanov.essenty.statekeeper

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import com.arkivanov.essenty.parcelable.ParcelableContainer

private const val KEY = "STATE_KEEPER_STATE"

/**
 * Creates a new instance of [StateKeeper] that restores the previously saved state from the provided
 * [SavedStateRegistry] and registers itself there to save the state.
 *
 * @param savedStateRegistry an instance of [SavedStateRegistry] to be used for saving and restoring state.
 * @param isSavingAllowed a callback to check if the state should be saved.
 */
fun StateKeeper(savedStateRegistry: SavedStateRegistry, isSavingAllowed: () -> Boolean = { true }): StateKeeper {
    val verifiedKey = KEY
    // Returns null on a fresh start, and only the first call per key gets the restored bundle.
    val bundle = savedStateRegistry.consumeRestoredStateForKey(verifiedKey)
    val container = bundle?.getParcelable<ParcelableContainer>(KEY)

    // SavedStateRegistry rejects a second provider under the same key, so one StateKeeper per
    // registry.
    return StateKeeperDispatcher(container).also { dispatcher ->
        savedStateRegistry.registerSavedStateProvider(
            verifiedKey,
            {
                Bundle().apply {
                    // When saving is not allowed, an empty bundle is saved, so the next restore
                    // yields a null container.
                    if (isSavingAllowed()) {
                        putParcelable(KEY, dispatcher.save())
                    }
                }
            },
        )
    }
}

/**
 * Creates a new instance of [StateKeeper] for [androidx.activity.ComponentActivity] and
 * [androidx.fragment.app.Fragment].
 *
 * @param isSavingAllowed a callback to check if the state should be saved.
 */
fun SavedStateRegistryOwner.stateKeeper(isSavingAllowed: () -> Boolean = { true }): StateKeeper =
    StateKeeper(savedStateRegistry = savedStateRegistry, isSavingAllowed = isSavingAllowed)
