/*
 * Runs AndroidSupportInjection on a fragment once: the constructor subscribes to the fragment's
 * lifecycle, and the first ON_CREATE unsubscribes and then injects.
 */
package ru.gardetra.sbis.login.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dagger.android.support.AndroidSupportInjection

/**
 * Внедряет зависимости во [fragment], когда он создан (ON_CREATE), до создания его вью.
 */
class Injector(private val fragment: Fragment) : LifecycleEventObserver {

    init {
        // An observer added after creation still receives ON_CREATE, because the lifecycle replays
        // events up to its current state.
        fragment.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.lifecycle.removeObserver(this)
            AndroidSupportInjection.inject(fragment)
        }
    }
}
