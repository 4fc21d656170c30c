/*
 * Emits a given client window model on clientWindowModelFlow, then emits its
 * serverConnectionAvailable value on serverConnectionAvailableFlow, in that order.
 */
package zenronia.coroutines

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitClientWindowModelStateCoroutine(
    viewModel: ZenroNiaViewModel,
    clientWindowModel: ClientWindowModel
) {
    viewModel.clientWindowModelFlow.emit(clientWindowModel)

    // The flag is taken from the passed model, not from clientWindowInterface.
    val serverConnectionAvailable = clientWindowModel.serverConnectionAvailable
    viewModel.serverConnectionAvailableFlow.emit(serverConnectionAvailable)
}
