package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * - Собирает события авторизации, пока view фрагмента находится в состоянии RESUMED
 */
internal class UserAuthorizedLaunchCollector(private val fragment: ZenroNiaMainFragment) {

    /**
     * Collection stops below RESUMED and restarts on each resume; returns only when the view is
     * destroyed.
     */
    suspend fun collect() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { UserAuthorizedCollector(fragment).collect() }
}
