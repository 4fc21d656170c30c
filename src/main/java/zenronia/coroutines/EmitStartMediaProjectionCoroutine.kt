/*
 * Emits the connection id on startMediaProjection; ButtonClickLambda calls it for action codes
 * other than 0 and 1.
 */
package zenronia.coroutines

import java.util.UUID
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitStartMediaProjectionCoroutine(
    viewModel: ZenroNiaViewModel,
    connectionId: UUID
) = viewModel.startMediaProjection.emit(connectionId)
