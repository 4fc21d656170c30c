/*
 * Runs navigation commands on a fragment only while it is at least STARTED and its state isn't
 * saved. Other commands wait in a buffer chosen by the policy. A lifecycle observer drains the
 * buffer on each ON_START and removes itself on ON_DESTROY. The weak reference lets the fragment
 * be collected even if the navigator outlives it.
 */
package ru.gardetra.sbis.mvi_extension.router.navigator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import ru.gardetra.sbis.mvi_extension.router.Command
import ru.gardetra.sbis.mvi_extension.router.Navigator
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy

/**
 * Навигатор, который держит фрагмент слабой ссылкой и выполняет команды, только когда фрагмент
 * не ниже STARTED; остальные ждут в буфере по [bufferStatePolicy] до следующего ON_START.
 */
class WeakLifecycleNavigator(
    fragment: Fragment,
    bufferStatePolicy: BufferStatePolicy = BufferStatePolicy.Memory
) : Navigator<Fragment> {

    private val fragmentRef = WeakReference(fragment)
    private val buffer = bufferStatePolicy.createBuffer()

    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> flush()
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }

    init {
        fragment.lifecycle.addObserver(observer)
    }

    override fun execute(command: Command<Fragment>) {
        val fragment = fragmentRef.get()
        if (fragment != null && isReady(fragment)) {
            command(fragment)
        } else {
            buffer.add(command)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun flush() {
        val fragment = fragmentRef.get() ?: return
        // Readiness is checked again before each command, because a command may itself save state
        // or stop the fragment. Whatever is left then waits for the next ON_START.
        while (buffer.isNotEmpty() && isReady(fragment)) {
            (buffer.poll() as Command<Fragment>)(fragment)
        }
    }

    private fun isReady(fragment: Fragment) =
        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !fragment.isStateSaved
}
