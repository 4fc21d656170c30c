/*
 * Reads the current model from clientWindowInterface and emits it on clientWindowModelFlow.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitClientWindowModelCoroutine(viewModel: ZenroNiaViewModel) {
    val clientWindowModel = viewModel.clientWindowInterface.model
    viewModel.clientWindowModelFlow.emit(clientWindowModel)
}
