/*
 * Runs MediaProjectionCollector.execute only while the fragment's view is RESUMED, cancelling it
 * when the view leaves that state and starting a new instance on each resume.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * - Запускает [MediaProjectionCollector], пока view фрагмента находится в состоянии RESUMED
 */
internal class MainViewResumedCollector(private val fragment: ZenroNiaMainFragment) {
    /**
     * Suspends until the view lifecycle is destroyed.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { MediaProjectionCollector(fragment).execute() }
    }
}
