/*
 * Emits true as the recording state only when the caller reports an active session and the client
 * window model also has one.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitStateRecordCoroutine(
    viewModel: ZenroNiaViewModel,
    hasActiveSession: Boolean
) {
    // Because && short-circuits, isThereAnySession is not called when hasActiveSession is false.
    val newState = hasActiveSession && viewModel.clientWindowInterface.model.isThereAnySession()
    viewModel.stateRecord.emit(newState)
}
