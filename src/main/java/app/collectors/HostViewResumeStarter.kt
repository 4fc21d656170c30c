/*
 * Collects rotate executions while the host fragment's view is resumed.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * Suspends until view destruction; collection stops below RESUMED and restarts on each resume.
 */
private suspend fun ZenroNiaHostFragment.HostViewResumeStarter() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { ExecuteRotateCollector(this@HostViewResumeStarter).collect() }
