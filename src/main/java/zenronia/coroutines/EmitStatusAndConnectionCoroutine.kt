/*
 * Emits the status string on magicNumberFlow, then the serverConnectionAvailable value currently
 * held by clientWindowInterface's model.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitStatusAndConnectionCoroutine(
    viewModel: ZenroNiaViewModel,
    status: String
) {
    viewModel.magicNumberFlow.emit(status)
    viewModel.serverConnectionAvailableFlow.emit(
        viewModel.clientWindowInterface.model.serverConnectionAvailable
    )
}
