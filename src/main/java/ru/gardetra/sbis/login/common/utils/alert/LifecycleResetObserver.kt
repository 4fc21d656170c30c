/*
 * When the observed owner reaches onDestroy, it calls reset on the activity's AlertVM, dropping
 * the delegate that may reference the destroyed activity.
 */
package ru.gardetra.sbis.login.common.utils.alert

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Сброс делегата ViewModel при уничтожении Activity
 */
internal class LifecycleResetObserver(
    private val activity: AuthAlertActivity
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        with(owner) {
            activity.viewModel.reset()
        }
    }
}
