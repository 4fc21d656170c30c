/*
 * Reads the authorization flag, or null when the executor has no loginInterface.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.checkAuthorization(): Boolean? {
    return loginInterface?.isAuthorized
}
