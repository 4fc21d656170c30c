/*
 * Forwards a fragment's lifecycle to an AuthCommandRunner. On resume it hands the runner the
 * fragment and its child fragment manager, and on pause it pauses the runner.
 */
package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class AuthCommandRunnerObserver<FRAGMENT : Fragment>(
    private val runner: AuthCommandRunner<FRAGMENT>,
    private val fragment: FRAGMENT
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        runner.resume(fragment, fragment.childFragmentManager)
    }

    override fun onPause(owner: LifecycleOwner) {
        runner.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
        // Clearing the flag lets AuthCommandRunner's bind callback attach a fresh observer to the
        // next fragment.
        runner.hasLifecycleHandler = false
    }
}
