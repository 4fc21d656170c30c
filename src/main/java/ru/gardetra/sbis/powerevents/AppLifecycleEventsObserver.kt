/*
 * Lets callers start and stop forwarding process-wide lifecycle events to one shared
 * AppLifecycleObserver, and reports whether the app is in the foreground. Observer registration
 * and removal always run on the main thread.
 */
package ru.gardetra.sbis.powerevents

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ru.gardetra.sbis.platform.generated.LifecycleEventsObserver

/**
 * Обсервер жизненного цикла приложения.
 */
@Keep
internal class AppLifecycleEventsObserver : LifecycleEventsObserver {
    private val observer = AppLifecycleObserver()

    /**
     * Runs the action at once when already on the main thread. Otherwise it posts the action to
     * the main looper, so run() or stop() called from another thread takes effect later.
     */
    private fun runOnUi(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action()
        else Handler(Looper.getMainLooper()).post(action)
    }

    /**
     * True in both the STARTED and RESUMED states.
     */
    override fun isForeground(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun run() {
        runOnUi { ProcessLifecycleOwner.get().lifecycle.addObserver(observer) }
    }

    override fun stop() {
        runOnUi { ProcessLifecycleOwner.get().lifecycle.removeObserver(observer) }
    }
}
