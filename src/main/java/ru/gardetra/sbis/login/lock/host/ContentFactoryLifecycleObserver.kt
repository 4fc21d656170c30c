/*
 * Clears the lock activity's view model delegate when the activity is destroyed, so the listener
 * is not kept past it.
 */
package ru.gardetra.sbis.login.lock.host

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Наблюдатель лайфсайкла для [activity].
 * Обёртка для очистки [LockActivityVM].
 */
internal class ContentFactoryLifecycleObserver(private val activity: LockActivity) : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            activity.viewModel().reset()
        }
    }
