/*
 * Unregisters listeners from controller.a when invoked. statusListener is always removed, and
 * presentationStatusListener only when controller.b exceeds 2: b = 3 removes both, b = 2 only the
 * first.
 */
package app.windowarea

import androidx.window.area.WindowAreaControllerImpl
import app.decoration.draw.AccessibilityResultListener

/**
 * Снимает слушатели статуса задней области отображения.
 */
internal class ListenerRemover(
    private val controller: WindowAreaControllerImpl,
    private val statusListener: AccessibilityResultListener,
    private val presentationStatusListener: PresentationStatusListener,
) : () -> Unit {
    override fun invoke() {
        controller.a.removeRearDisplayStatusListener(statusListener)
        if (controller.b > 2) {
            controller.a.removeRearDisplayPresentationStatusListener(presentationStatusListener)
        }
    }
}
