package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Подписка на уничтожение [Lifecycle]: [onDestroy] вызывается один раз, затем наблюдатель снимается.
 */
fun Lifecycle.subscribe(onDestroy: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeObserver(this)
            onDestroy()
        }
    })
}
