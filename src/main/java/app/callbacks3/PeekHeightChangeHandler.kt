/*
 * Reacts to a movable panel's peek height changing. It first reports to the state callback whether
 * the new height differs from the close height. On reaching the close height, it starts closing
 * once if the nested fragment allows it, or snaps back otherwise. The shared previousHeight ref
 * carries the last seen height between calls, so the snap-back target is the height before this
 * change.
 */
package app.callbacks3

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl

class PeekHeightChangeHandler(
    private val delegate: ContainerMovableDelegateImpl,
    private val allowClose: Boolean,
    private val panel: MovablePanel,
    private val previousHeight: Ref.ObjectRef<MovablePanelPeekHeight>
) : (MovablePanelPeekHeight) -> Unit {

    override fun invoke(newHeight: MovablePanelPeekHeight) {
        delegate.stateCallback.invoke(!(newHeight isEqual delegate.closePeekHeight))
        // The !isClosing check makes close-height changes during an ongoing close skip this path.
        if (newHeight isEqual delegate.closePeekHeight && allowClose && !delegate.isClosing) {
            if (delegate.isNestedFragmentReadyToClose()) {
                delegate.customClosePanelAction?.action?.invoke()
                // isClosing is set before requestPopBack, so repeated close-height events do not
                // trigger a second pop.
                delegate.isClosing = true
                delegate.requestPopBack()
            } else {
                // The nested fragment refused to close, so the panel returns to the previous
                // height.
                panel.setPeekHeight(previousHeight.element)
            }
        }
        // Recorded on every call, including after a snap-back, so the next call treats newHeight
        // as the previous height.
        previousHeight.element = newHeight
    }
}
