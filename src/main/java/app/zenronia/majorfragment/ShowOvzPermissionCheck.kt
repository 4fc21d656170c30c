/*
 * Asks the permissions service which permissions still need requesting in All mode. It dispatches
 * ShowOvzMessage with true when at least one remains, and false otherwise.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.showOvzPermissionCheck() {
    val permissionsToRequest = permissionsService.getPermissionsToRequest(RequestPermissionMode.All)
    dispatch(Message.ShowOvzMessage(permissionsToRequest.isNotEmpty()))
}
