/*
 * Collects session state combined with authorization events only while the fragment's view is
 * RESUMED, restarting on each resume.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * - Запускает [SessionAuthFlowCollector], пока view фрагмента находится в состоянии RESUMED
 */
internal class MainSessionLaunchCollector(private val fragment: ZenroNiaMainFragment) {

    /**
     * Must be called while the fragment has a view, and suspends until that view is destroyed.
     */
    suspend fun collect() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { SessionAuthFlowCollector(fragment).collect() }
}
