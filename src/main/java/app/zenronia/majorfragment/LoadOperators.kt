/*
 * Builds the operator list from the client window model's active sessions and dispatches it in a
 * single UpdateListOperatorsMessage.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.activeSessions
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.model.Operator
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.loadOperators() {
    val clientWindowModel = zenroNiaService.clientWindowInterface.model
    // Sessions without userInfo are dropped. A missing photoUrl becomes an empty imageUrl, so a
    // session with a user but no photo still yields an Operator.
    val list = clientWindowModel.activeSessions().mapNotNull { session  -> session.userInfo?.let {
                user -> Operator(
            uuid = session.id,
            imageUrl = user.photoUrl ?: "",
            lastName = user.fullName.lastName,
            firstName = user.fullName.firstName
            )
        }
    }
    // An empty list is still dispatched.
    dispatch(Message.UpdateListOperatorsMessage(list))
}
