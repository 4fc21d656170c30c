/*
 * Runs refreshStore on the main dispatcher and suspends the caller until it finishes, from any
 * calling thread.
 */
package app.zenronia.majorfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.refreshStoreOnMain() {
    withContext(Dispatchers.Main) { refreshStore() }
}
