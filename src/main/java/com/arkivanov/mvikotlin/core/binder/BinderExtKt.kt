@file:JvmName("BinderExtKt")

package com.arkivanov.mvikotlin.core.binder

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.subscribe

/**
 * Attaches this [Binder] to the provided [lifecycle] using the provided [mode].
 *
 * @return the same binder.
 */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    // start and stop pair on symmetric events, so START_STOP and RESUME_PAUSE may restart the
    // binder repeatedly, CREATE_DESTROY only once.
    when (mode) {
        BinderLifecycleMode.CREATE_DESTROY -> lifecycle.subscribe(onCreate = ::start, onDestroy = ::stop)
        BinderLifecycleMode.START_STOP -> lifecycle.subscribe(onStart = ::start, onStop = ::stop)
        BinderLifecycleMode.RESUME_PAUSE -> lifecycle.subscribe(onResume = ::start, onPause = ::stop)
    }

    return this
}
