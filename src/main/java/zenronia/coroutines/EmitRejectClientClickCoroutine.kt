/*
 * Emits true on isPerformRejectClientButtonClick; the emission carries no connection id.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun emitRejectClientClickCoroutine(viewModel: ZenroNiaViewModel) =
    viewModel.isPerformRejectClientButtonClick.emit(true)
