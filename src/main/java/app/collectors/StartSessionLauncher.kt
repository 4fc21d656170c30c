package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class StartSessionLauncher(private val fragment: ZenroNiaMainFragment) {

    /**
     * Collection restarts on every resume and is cancelled when the view pauses.
     */
    suspend fun execute() =
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            StartSessionCollector(fragment).execute()
        }

}
