/*
 * Checks authorization on the IO dispatcher and dispatches the result. If authorized, it collects
 * the current personal account through PersonalAccountCollector; otherwise it dispatches a null
 * user photo.
 */
package app.zenronia.majorfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.loadDeviceButtonsState() {
    val isAuthorized = withContext(Dispatchers.IO) { checkAuthorization() }
    dispatch(Message.LoadStatesDeviceButtonsMessage(isAuthorized))
    // A null result, meaning no login interface, counts as not authorized.
    if (isAuthorized == true) {
        // Suspends until the account stream completes; a null anywhere in the chain skips
        // collection.
        loginInterface?.loadCurrentPersonalAccount()?.asFlow()?.collect(PersonalAccountCollector(this))
    } else {
        dispatch(Message.LoadUserPhotoOrPlaceholderMessage(personData = null))
    }
}
