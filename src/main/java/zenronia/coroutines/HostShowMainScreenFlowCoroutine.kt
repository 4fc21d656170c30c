/*
 * Emits Unit to the host view model's showMainScreen, the same step that
 * HostShowMainScreenCoroutine performs.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel

internal class HostShowMainScreenFlowCoroutine {
    suspend fun ZenroNiaHostViewModel.run(){
        showMainScreen.emit(Unit)
    }
}
