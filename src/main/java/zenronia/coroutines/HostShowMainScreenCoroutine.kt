/*
 * Emits Unit to the host view model's showMainScreen and returns once the emission is done.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel

internal class HostShowMainScreenCoroutine {
    suspend fun ZenroNiaHostViewModel.run(){
        showMainScreen.emit(Unit)
    }
}
