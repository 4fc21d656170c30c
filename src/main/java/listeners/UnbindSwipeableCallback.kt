/*
 * Undoes a binding between a SwipeableVm and a FendeLix layout by removing the stored callback
 * from the vm's state and the event listener from the layout.
 */
package listeners

import androidx.databinding.Observable
import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.swipeablevm.SwipeableVm
import ui.callbacks.DispatchLambda

class UnbindSwipeableCallback(
    private val vm: SwipeableVm,
    private val stateCallback: Observable.OnPropertyChangedCallback,
    private val layout: FendeLix,
    private val eventListener: DispatchLambda
) : () -> Unit {
    override fun invoke() {
        vm.state.removeOnPropertyChangedCallback(stateCallback)
        layout.removeEventListener(eventListener)
    }
}
