/*
 * Ties a BaseCommandRunner to one fragment's lifecycle from construction on. An observer added in
 * init resumes the runner with the fragment and its child fragment manager on each ON_RESUME, and
 * pauses it on each ON_PAUSE.
 */
package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Диспетчер команд навигации для экранов в приложении.
 *
 * @param fragment Фрагмент, в котором устанавливаем диспетчер
 *
 */

class FragmentCommandRunner<FRAGMENT : Fragment> (
    fragment: FRAGMENT
) : BaseCommandRunner<FRAGMENT>() {

    /**
     * Each runner adds exactly one observer, at construction, to the fragment it was given.
     */
    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                resume(fragment, fragment.childFragmentManager)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                pause()
            }
        })
    }
}
