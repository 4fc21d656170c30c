package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

/**
 * Null when no login interface is available, unlike false.
 */
suspend fun MajorFragmentExecutor.checkAuthorization(): Boolean? {
    return getLoginInterface()?.isAuthorized
}
