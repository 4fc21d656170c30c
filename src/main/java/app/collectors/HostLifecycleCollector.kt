/*
 * Collects skip-what's-new events only while the host fragment is RESUMED, with a new collector
 * each time it resumes.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * - Запускает [SkipWhatsNewCollector], пока фрагмент находится в состоянии RESUMED
 */
class HostLifecycleCollector(private val fragment: ZenroNiaHostFragment) {

    /**
     * Suspends until the fragment lifecycle is destroyed, so later code in this coroutine waits
     * until then.
     */
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { SkipWhatsNewCollector(fragment).collect() }
    }
}
