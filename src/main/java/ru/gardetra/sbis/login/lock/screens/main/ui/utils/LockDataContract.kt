/*
 * Receives users picked elsewhere through a shared ViewModel. Constructing it subscribes to that
 * ViewModel's flow and passes each user to the callback until the view lifecycle scope is
 * cancelled.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.lock_screen.generated.ILockUserData

/**
 * Конракт передачи результата из внешнего таб-а.
 */
internal class LockDataContract(
    viewLifecycleOwner: LifecycleOwner,
    viewModelStoreOwner: ViewModelStoreOwner,
    onUserSelected: (ILockUserData) -> Unit
) {

    init {
        // Components that use the same store owner get this same instance, so their emits reach
        // this collector.
        val vm = ViewModelProvider(viewModelStoreOwner).get(OnLockDataSelectedVM::class.java)
        vm.event
            .onEach { onUserSelected(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
