/*
 * Refreshing the store just delegates to loadStatusConnection and reloads nothing else.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.refreshStore() {
    loadStatusConnection()
}
