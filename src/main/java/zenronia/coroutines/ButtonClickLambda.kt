/*
 * Turns a button press for one connection into a view-model action, chosen by the integer action
 * code fixed at construction.
 */
package zenronia.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.UUID
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

// action: 0 - new connection, 1 - reject, otherwise - start media projection
internal class ButtonClickLambda(
    private val viewModel: ZenroNiaViewModel,
    private val connectionId: UUID,
    private val action: Int
) : () -> Unit{
    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.performNewConnectionButtonClick(connectionId)
            }
            1 -> {
                // The launched emission is not awaited, so performRejectButtonClick runs right
                // away without waiting for the reject flag to be emitted.
                viewModel.viewModelScope.launch {
                    emitRejectClientClickCoroutine(viewModel)
                }
                viewModel.performRejectButtonClick(connectionId)
            }
            else -> {
                // Any code other than 0 or 1, such as 2 or -1, lands here and emits the connection
                // id.
                viewModel.viewModelScope.launch {
                    emitStartMediaProjectionCoroutine(viewModel, connectionId)
                }
            }
        }
    }
}
