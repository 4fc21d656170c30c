/*
 * Emits the given status code string on the view model's statusCode flow.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitStatusCodeCoroutine(viewModel: ZenroNiaViewModel, statusCode: String) =
    viewModel.statusCode.emit(statusCode)
