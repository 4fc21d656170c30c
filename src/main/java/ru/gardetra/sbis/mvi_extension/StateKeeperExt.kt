package ru.gardetra.sbis.mvi_extension

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Экстеншен метод, создающий [StateKeeperDispatcher] с сохраненным состоянием (если есть).
 * Метод принимает на входе ключ для возобновления состояния, посредством которого происходит обращение к состоянию
 * из [SavedStateRegistry] переданного вью. Если состояние для переданного ключа имеется, то достаем [ParcelableContainer]
 * и передаем его в создаваемый [StateKeeperDispatcher]. Если состояние отсутствует, то создает [StateKeeperDispatcher]
 * с нулевым состоянием.
 *
 * @param [stateKey] ключ для возобновления состояния.
 *
 * @return - созданный [StateKeeperDispatcher].
 */
fun SavedStateRegistryOwner.createStateKeeper(stateKey: String) =
        StateKeeperDispatcher(savedStateRegistry.consumeRestoredStateForKey(stateKey)?.getParcelableUniversally(stateKey, ParcelableContainer::class.java))

/**
 * Регистрирует входящий [StateKeeperDispatcher] на [SavedStateRegistry] с заданным ключом для хранения состояния, если ранее он не был зарегистрирован.
 * Если на [SavedStateRegistry] для заданного ключа имеется провайдер состояний [SavedStateProvider], то не выполняет регистрацию повторно.
 *
 * @param [stateRegistry] - регистратор состояний [SavedStateRegistry] для регистрации в нем [StateKeeperDispatcher]
 * @param [stateKeeperKey] - ключ, по которому [StateKeeperDispatcher] регистрируется в саве. Используется для сохранения стейта.
 */
fun StateKeeperDispatcher.registerStateKeeper(stateRegistry: SavedStateRegistry, stateKeeperKey: String) {
    // The registry rejects a second provider under the same key, so calling this again for the
    // same owner skips the registration instead of failing.
    if (stateRegistry.getSavedStateProvider(stateKeeperKey) == null) {
        stateRegistry.registerSavedStateProvider(stateKeeperKey) {
            // The container goes under the same key it is registered with, which is the key
            // createStateKeeper reads it back from.
            Bundle().apply { putParcelable(stateKeeperKey, save()) }
        }
    }
}
