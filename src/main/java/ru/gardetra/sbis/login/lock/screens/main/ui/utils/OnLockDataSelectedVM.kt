/*
 * The flow has no replay, so users emitted while nothing is collecting are dropped.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui.utils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.lock_screen.generated.ILockUserData

internal class OnLockDataSelectedVM : ViewModel() {

    val event = MutableSharedFlow<ILockUserData>()
}
