/*
 * Emits the host model's isAnimated result into blurShapesTrigger from a coroutine launched in the
 * view model scope.
 */
package zenronia.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel

internal class HostAnimationIoRunner(
    private val model: ZenroNiaHostViewModel
) {

    suspend fun run()
    {
        withContext(Dispatchers.IO) {
            // This launch runs in viewModelScope's own context, not on Dispatchers.IO, and run
            // returns without waiting for the emission.
            model.viewModelScope.launch {
                model.blurShapesTrigger.emit(model.isAnimated())
            }
        }
    }
}
